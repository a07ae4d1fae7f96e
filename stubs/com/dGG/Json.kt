// Stand-ins for kotlinx.serialization Json internals (obfuscated: JsonConfiguration hoM, Json Pun, Json.Default gzN, JsonBuilder u2N); the served library keeps their constructors internal.
// Kept flags, from their order in the library's builder and configuration: ignoreUnknownKeys (hoM.m64, u2N.gzN), isLenient (hoM.gzN, u2N.u2N),
// explicitNulls (hoM.u2N, u2N.m64); eww is a flag after the class discriminator.
package com.dGG

import com.bZf.m64 as SerializersModule
import kotlinx.serialization.json.Json

class hoM(@JvmField val m64: Boolean, @JvmField val gzN: Boolean, @JvmField val u2N: Boolean, @JvmField val hoM: String, @JvmField val Pun: String, @JvmField val eww: Boolean)

open class Pun(@JvmField val m64_3: com.dGG.hoM, @JvmField val gzN: SerializersModule) {
    /** The served Json with this configuration. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    val json: Json by lazy { Json { ignoreUnknownKeys = m64_3.m64; isLenient = m64_3.gzN; explicitNulls = m64_3.u2N; classDiscriminator = m64_3.Pun } }
}

class gzN private constructor() : Pun(com.dGG.hoM(false, false, true, "    ", "type", false), SerializersModule.m64) {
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
