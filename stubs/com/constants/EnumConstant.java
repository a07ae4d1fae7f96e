// Stand-in for kotlin-reflect's EnumValue (renamed).
package com.constants;

import com.range.RangeValues;
import com.names.Identifier;

public final class EnumConstant {
    public final RangeValues enumClass;
    public final Identifier entry;

    public EnumConstant(RangeValues enumClass, Identifier entry) {
        this.enumClass = enumClass;
        this.entry = entry;
    }
}
