// Stand-in for kotlin-reflect's KClassValue (renamed).
package com.constants;

public final class ClassLiteralConstant {
    public final NormalClassLiteral value;

    public ClassLiteralConstant(NormalClassLiteral value) {
        this.value = value;
    }
}
