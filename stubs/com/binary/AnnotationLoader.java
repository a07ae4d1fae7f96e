// Stand-in for kotlin-reflect's BinaryClassAnnotationAndConstantLoader (renamed): builds annotation visitors.
package com.binary;

import com.descriptors.ClassInfo;
import com.descriptors.EmptySource;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import com.shared.DataHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class AnnotationLoader {
    /** The annotation classes this loader knows, by id. */
    public final HashMap<ClassId, ClassInfo> classes = new HashMap<>();

    /** A plain argument value is its own constant. */
    public static Object createConstant(AnnotationLoader loader, Name name, Object value) {
        // Returns the argument unchanged; kotlin-reflect's loader instead wraps a plain value in a
        // constant-value object.
        return value;
    }

    public DataHolder loadAnnotation(ClassId annotationClass, EmptySource source, ArrayList results) {
        DataHolder visitor = new DataHolder();
        visitor.items = this;
        visitor.owner = annotationClass;
        visitor.scope = classes.get(annotationClass);
        visitor.params = new HashMap();
        visitor.results = results;
        visitor.services = source;
        return visitor;
    }

    public boolean isContainerAnnotation(ClassId annotationClass) {
        ClassInfo info = classes.get(annotationClass);
        return info != null && info.repeatableContainer;
    }
}
