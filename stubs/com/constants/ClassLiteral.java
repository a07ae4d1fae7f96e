// Stand-in for kotlin-reflect's ClassLiteralValue (renamed): a class and its array depth.
package com.constants;

import com.range.RangeValues;

public final class ClassLiteral {
    public final RangeValues classId;
    public final int arrayDimensions;

    public ClassLiteral(RangeValues classId, int arrayDimensions) {
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }
}
