package com.tasks

import com.solrenix.film.app.start.App

// Start-up steps of the app's components, by kind: 16 base, 18 view, 19 ad, 20 user.
class ComponentInit(val app: App?, val kind: Int) : () -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke() {}
}
