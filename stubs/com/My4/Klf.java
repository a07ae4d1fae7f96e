// Stand-in for a library object TypedWrapper type 18 wraps (obfuscated name): gzN(index) records the focused index.
package com.My4;

public final class Klf {
    public final int kind;
    public int index = -1;

    public Klf(int kind) {
        this.kind = kind;
    }

    public void gzN(int index) {
        this.index = index;
    }
}
