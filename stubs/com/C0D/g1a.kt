// Stand-in for a kotlinx.coroutines internal node type (obfuscated), only used as an AtomicReferenceFieldUpdater target type.
package com.C0D

open class g1a
