// Stand-in for recyclerview-selection callback lambdas (obfuscated; gesture start / drag reset).
package com.VhB

class s6F(@JvmField val owner: Any, kind: Int)
