// Stand-in for kotlin-reflect's AnnotationDescriptor (renamed): annotation class, arguments and source.
package com.meta;

import com.range.RangeValues;

import java.util.Map;

public final class AnnotationData {
    public final RangeValues type;
    public final Map arguments;
    public final Object source;

    public AnnotationData(RangeValues type, Map arguments, Object source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
