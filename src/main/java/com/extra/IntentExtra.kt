package com.extra

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// The screen's intent extra named like the property, else the default.
class IntentExtra(val default: String, val flags: Int = 0) : ReadOnlyProperty<Activity, String> {
    override fun getValue(thisRef: Activity, property: KProperty<*>) = thisRef.intent?.getStringExtra(property.name) ?: default
}
