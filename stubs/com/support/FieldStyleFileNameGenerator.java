// Stand-in for AndroidVideoCache's FileNameGenerator (renamed, R8-merged; kind chosen by the int).
package com.support;

public class FieldStyleFileNameGenerator {
    public final int kind;

    public FieldStyleFileNameGenerator(int kind) { this.kind = kind; }
}
