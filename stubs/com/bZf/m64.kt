// Stand-in for kotlinx.serialization's SerialModuleImpl (obfuscated), whose registration maps the served library keeps internal.
package com.bZf

class m64(@JvmField val V3Y: Map<*, *>, @JvmField val acs: Map<*, *>, @JvmField val IuK_2: Map<*, *>, @JvmField val N5U_2: Map<*, *>) {
    companion object { @JvmField val m64: com.bZf.m64 = com.bZf.m64(emptyMap<Any, Any>(), emptyMap<Any, Any>(), emptyMap<Any, Any>(), emptyMap<Any, Any>()) }
}
