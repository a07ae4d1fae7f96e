// Stand-in for kotlin-reflect's annotation-visitor factory (renamed).
package com.binary;

import com.range.RangeValues;
import com.shared.DataHolder;
import com.source.SourceInfo;

import java.util.List;

public interface VisitorFactory {
    DataHolder createVisitor(RangeValues annotationClass, SourceInfo source, List results);
}
