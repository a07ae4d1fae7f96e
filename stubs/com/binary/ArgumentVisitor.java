// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (renamed).
package com.binary;

import com.constants.ClassLiteral;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ArgumentVisitor {
    void dispatchValue(Name name, Object value);

    void relay(Name name, ClassId enumClass, Name entry);

    ArgumentVisitor resolve(ClassId annotationClass, Name name);

    ArrayArgumentVisitor lookup(Name name);

    void forwardValue(Name name, ClassLiteral value);

    void applyPending();
}
