// Stand-in for kotlin-reflect's ClassDataFinder (renamed).
package com.classdata;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface ClassDataLookup {
    ClassDataEntry findClassData(ClassId classId);
}
