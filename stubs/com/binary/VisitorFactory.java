// Stand-in for kotlin-reflect's annotation-visitor factory (renamed).
package com.binary;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import com.shared.DataHolder;
import com.source.SourceInfo;

import java.util.List;

public interface VisitorFactory {
    DataHolder createVisitor(ClassId annotationClass, SourceInfo source, List results);
}
