package com.delegates;

import com.prefs.StyledAttributes;

import kotlin.jvm.functions.Function3;

// MMKV property delegate of a primitive (boolean, int, long) value.
public final class PrimitiveDelegate extends StyledAttributes {
    public PrimitiveDelegate(Function3 decoder, Function3 encoder, Object defaultValue) {
        super(decoder, encoder, defaultValue);
    }
}
