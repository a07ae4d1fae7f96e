// Stand-in for an R8 API-model outline (obfuscated) run before a PerformancePoint is created; on an API 29+ runtime there is nothing to prepare.
package com.perf

object PerformanceCheck {
    @JvmStatic fun prepare() {}
}
