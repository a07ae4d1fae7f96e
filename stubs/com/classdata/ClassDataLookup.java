// Stand-in for kotlin-reflect's ClassDataFinder (renamed).
package com.classdata;

import com.range.RangeValues;

public interface ClassDataLookup {
    ClassDataEntry findClassData(RangeValues classId);
}
