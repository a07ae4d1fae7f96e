// Stand-in for recyclerview-selection's ItemKeyProvider (obfuscated), keyed by the adapter it serves.
package com.O67

class f1U(@JvmField val adapter: com.Cy2.m64)
