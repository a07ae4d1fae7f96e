package com.args

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// The fragment argument named like the property, else the default.
class ArgumentDelegate(val default: String, val flags: Int = 0) : ReadOnlyProperty<Fragment, String> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = thisRef.arguments?.getString(property.name) ?: default
}
