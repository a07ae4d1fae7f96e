// Stand-in for kotlin-reflect's DescriptorResolverUtils (renamed): annotation parameter by name.
package com.utils;

import com.descriptors.ClassInfo;
import com.descriptors.ParameterInfo;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DescriptorUtils {
    public static ParameterInfo findParameter(Name name, ClassInfo annotationClass) {
        // This stub gives null for a null annotation class, while DescriptorResolverUtils reads
        // the class's constructors directly and fails there.
        if (annotationClass == null) return null;
        for (ParameterInfo p : annotationClass.parameters) {
            if (p.getName().equals(name.asString())) return p;
        }
        return null;
    }
}
