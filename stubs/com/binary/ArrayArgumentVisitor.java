// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (renamed).
package com.binary;

import com.constants.ClassLiteral;
import com.range.RangeValues;
import com.names.Identifier;

public interface ArrayArgumentVisitor {
    void addItem(Object value);

    void addEntry(RangeValues enumClass, Identifier entry);

    void addEvent(ClassLiteral value);

    ArgumentVisitor newChildScope(RangeValues annotationClass);

    void applyPending();
}
