// Stand-in for an R8-outlined string concatenation (obfuscated): prefix followed by the number.
package com.PfE

object DVv {
    @JvmStatic fun uZR(id: Int, prefix: String): String = prefix + id
}
