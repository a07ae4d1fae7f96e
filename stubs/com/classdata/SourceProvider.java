// Stand-in for the (ClassId) -> SourceElement function kotlin-reflect passes around (renamed).
package com.classdata;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface SourceProvider {
    Object invoke(ClassId classId);
}
