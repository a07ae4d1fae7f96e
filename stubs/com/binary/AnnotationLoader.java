// Stand-in for kotlin-reflect's BinaryClassAnnotationAndConstantLoader (renamed): builds annotation visitors.
package com.binary;

import com.descriptors.ClassInfo;
import com.descriptors.EmptySource;
import com.range.RangeValues;
import com.names.Identifier;
import com.shared.DataHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class AnnotationLoader {
    /** The annotation classes this loader knows, by id. */
    public final HashMap<RangeValues, ClassInfo> classes = new HashMap<>();

    /** A plain argument value is its own constant. */
    public static Object createConstant(AnnotationLoader loader, Identifier name, Object value) {
        return value;
    }

    public DataHolder loadAnnotation(RangeValues annotationClass, EmptySource source, ArrayList results) {
        DataHolder visitor = new DataHolder();
        visitor.items = this;
        visitor.owner = annotationClass;
        visitor.scope = classes.get(annotationClass);
        visitor.params = new HashMap();
        visitor.results = results;
        visitor.services = source;
        return visitor;
    }

    public boolean isContainerAnnotation(RangeValues annotationClass) {
        ClassInfo info = classes.get(annotationClass);
        return info != null && info.repeatableContainer;
    }
}
