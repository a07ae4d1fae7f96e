// Stand-in for an unidentified library's application-context holder (obfuscated), handed to its SharedCache.
package com.appcontext

class ContextHolder(@JvmField val context: android.content.Context, kind: Int)
