// Stand-in for a recyclerview-selection builder lambda (obfuscated; haptic feedback on long press).
package com.auI

class acs(@JvmField val owner: Any, kind: Int)
