// Stand-in for kotlin-reflect's KClassValue.Value.NormalClass (renamed).
package com.constants;

public final class NormalClassLiteral {
    public final ClassLiteral value;

    public NormalClassLiteral(ClassLiteral value) {
        this.value = value;
    }
}
