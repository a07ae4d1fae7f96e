// Stand-in for kotlin-reflect's TypedArrayValue (renamed).
package com.constants;

import com.types.TypeRef;

import java.util.List;

public final class TypedArrayConstant {
    public final List value;
    public final TypeRef type;

    public TypedArrayConstant(List value, TypeRef type) {
        this.value = value;
        this.type = type;
    }
}
