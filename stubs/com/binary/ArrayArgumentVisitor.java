// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (renamed).
package com.binary;

import com.constants.ClassLiteral;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ArrayArgumentVisitor {
    void addItem(Object value);

    void addEntry(ClassId enumClass, Name entry);

    void addEvent(ClassLiteral value);

    ArgumentVisitor newChildScope(ClassId annotationClass);

    void applyPending();
}
