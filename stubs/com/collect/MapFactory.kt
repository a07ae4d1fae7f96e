// Stand-in for an unidentified collections helper (obfuscated): the shared empty immutable map.
package com.collect

object MapFactory {
    @JvmStatic fun <K, V> empty(): Map<K, V> = emptyMap()
}
