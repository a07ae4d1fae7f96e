// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (renamed).
package com.binary;

import com.constants.ClassLiteral;
import com.range.RangeValues;
import com.names.Identifier;

public interface ArgumentVisitor {
    void dispatchValue(Identifier name, Object value);

    void relay(Identifier name, RangeValues enumClass, Identifier entry);

    ArgumentVisitor resolve(RangeValues annotationClass, Identifier name);

    ArrayArgumentVisitor lookup(Identifier name);

    void forwardValue(Identifier name, ClassLiteral value);

    void applyPending();
}
