// Stand-in for kotlin-reflect's ClassLiteralValue (renamed): a class and its array depth.
package com.constants;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class ClassLiteral {
    public final ClassId classId;
    public final int arrayDimensions;

    public ClassLiteral(ClassId classId, int arrayDimensions) {
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }
}
