package com.startup

// Start-up tasks by name, each with the names of the tasks it waits for.
class StartupScope {
    class Task(val name: String, val dependsOn: List<String>, val block: () -> Unit, val flags: Int)

    val tasks = LinkedHashMap<String, Task>()

    companion object {
        fun task(scope: StartupScope, name: String, dependsOn: List<String>?, block: () -> Unit, flags: Int) {
            scope.tasks[name] = Task(name, dependsOn.orEmpty(), block, flags)
        }
    }
}
