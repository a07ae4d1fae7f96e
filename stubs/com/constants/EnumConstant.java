// Stand-in for kotlin-reflect's EnumValue (renamed).
package com.constants;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumConstant {
    public final ClassId enumClass;
    public final Name entry;

    public EnumConstant(ClassId enumClass, Name entry) {
        this.enumClass = enumClass;
        this.entry = entry;
    }
}
