// Stand-in for the (ClassId) -> SourceElement function kotlin-reflect passes around (renamed).
package com.classdata;

import com.range.RangeValues;

public interface SourceProvider {
    Object invoke(RangeValues classId);
}
