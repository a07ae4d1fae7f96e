// Stand-in for AndroidVideoCache's HeaderInjector (renamed, R8-merged; kind chosen by the int).
package com.header;

public class HeaderInjector {
    public final int kind;

    public HeaderInjector(int kind) { this.kind = kind; }
}
