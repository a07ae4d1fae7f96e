// Stand-in for recyclerview-selection's OperationMonitor (obfuscated); IuK is its Resettable view.
package com.C0D

class KK0 : com.lhL.My4 {
    @JvmField val IuK: Any = this
}
