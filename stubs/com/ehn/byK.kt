// Stand-in for R8-outlined helpers (obfuscated): linear interpolation and three-part string concatenation.
package com.ehn

object byK {
    @JvmStatic fun hoM(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
    @JvmStatic fun W5K(a: String, b: String, c: String): String = a + b + c
}
