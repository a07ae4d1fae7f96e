// Stand-in for kotlin-reflect's AnnotationDescriptor (renamed): annotation class, arguments and source.
package com.meta;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import java.util.Map;

public final class AnnotationData {
    public final ClassId type;
    public final Map arguments;
    public final Object source;

    public AnnotationData(ClassId type, Map arguments, Object source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
