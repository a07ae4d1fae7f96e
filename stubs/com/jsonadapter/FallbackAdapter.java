// Stand-in for Moshi's EnumJsonAdapter (renamed): enum constants by name; with useFallback, unknown names read as the fallback constant.
package com.jsonadapter;

import com.json.JsonAdapter;

import org.json.JSONObject;

public final class FallbackAdapter extends JsonAdapter {
    public final Enum fallback;
    public final boolean useFallback;

    public FallbackAdapter(Enum fallback, boolean useFallback) {
        this.fallback = fallback;
        this.useFallback = useFallback;
    }

    @Override
    public Object fromJsonValue(Object json) {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        for (Object constant : fallback.getDeclaringClass().getEnumConstants()) {
            if (((Enum) constant).name().equals(json.toString())) {
                return constant;
            }
        }
        if (useFallback) {
            return fallback;
        }
        throw new IllegalArgumentException("Unknown " + fallback.getDeclaringClass().getName() + ": " + json);
    }

    @Override
    public Object toJsonValue(Object value) {
        return value == null ? JSONObject.NULL : ((Enum) value).name();
    }
}
