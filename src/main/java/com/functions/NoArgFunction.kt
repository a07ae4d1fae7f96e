package com.functions

/** A function of no arguments (Kotlin's Function0). */
typealias NoArgFunction = () -> Any?
