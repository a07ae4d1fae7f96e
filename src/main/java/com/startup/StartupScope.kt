package com.startup

// Start-up tasks by name, each with the names of the tasks it waits for.
class StartupScope {
    class Task(val name: String, val dependsOn: List<String>, val block: () -> Unit, val flags: Int)

    val tasks = LinkedHashMap<String, Task>()

    // Runs every task once, after the tasks it waits for; returns the names in the order run.
    // A name nobody registered, or tasks that wait for each other, are refused before they run.
    fun run(): List<String> {
        val order = LinkedHashSet<String>()
        val visiting = HashSet<String>()
        fun visit(name: String) {
            if (name in order) return
            require(visiting.add(name)) { "start-up tasks wait for each other: $name" }
            val task = requireNotNull(tasks[name]) { "no start-up task named $name" }
            task.dependsOn.forEach(::visit)
            order += name
        }
        tasks.keys.forEach(::visit)
        order.forEach { tasks.getValue(it).block() }
        return order.toList()
    }

    companion object {
        fun task(scope: StartupScope, name: String, dependsOn: List<String>?, block: () -> Unit, flags: Int) {
            scope.tasks[name] = Task(name, dependsOn.orEmpty(), block, flags)
        }
    }
}
