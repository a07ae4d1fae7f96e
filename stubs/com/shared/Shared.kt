// Stand-ins for an unidentified library's process-wide cache (SharedCache, built once per process by PlayerUtils2.getSharedCache) and shared state (SharedState), obfuscated.
package com.shared

class SharedCache(@JvmField val holder: com.appcontext.ContextHolder, kind: Int)

class SharedState
