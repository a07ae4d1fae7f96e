// Stand-in for a library holder TypedWrapper type 26 creates (obfuscated name); only constructed.
package com.tcu;

public final class m64 {
    public final int kind;

    public m64(int kind) {
        this.kind = kind;
    }
}
