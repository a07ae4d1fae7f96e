// Stand-in for androidx.core's ContentInfoCompat (not in the served core 1.3.2): wraps its API-31 implementation.
package com.suI;

public final class C56 {
    public final com.okI.u2N compat;

    public C56(com.okI.u2N compat) {
        this.compat = compat;
    }
}
