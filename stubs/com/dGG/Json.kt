// Stand-ins for kotlinx.serialization Json internals (obfuscated: JsonConfiguration hoM, Json Pun, Json.Default gzN, JsonBuilder u2N); the served library keeps their constructors internal.
package com.dGG

import com.bZf.m64 as SerializersModule

class hoM(@JvmField val m64: Boolean, @JvmField val gzN: Boolean, @JvmField val u2N: Boolean, @JvmField val hoM: String, @JvmField val Pun: String, @JvmField val eww: Boolean)

open class Pun(@JvmField val m64_3: com.dGG.hoM, @JvmField val gzN: SerializersModule)

class gzN private constructor() : Pun(com.dGG.hoM(false, false, false, "    ", "type", false), SerializersModule.m64) {
    companion object { @JvmField val hoM: com.dGG.gzN = com.dGG.gzN() }
}

class u2N {
    @JvmField var m64 = false
    @JvmField var gzN = false
    @JvmField var u2N = false
    @JvmField var hoM = "    "
    @JvmField var Pun = "type"
    @JvmField var eww = false
    @JvmField var DVv: SerializersModule = SerializersModule.m64
}
