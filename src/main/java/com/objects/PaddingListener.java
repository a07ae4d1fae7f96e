package com.objects;

import com.dralafen.MmkvCodecs;
import com.json.JsonAdapters;

import kotlin.reflect.KProperty;

// Property delegate keeping an object as JSON in MMKV under the property's name.
public final class PaddingListener {
    public final Class type;
    public final Object defaultValue;

    // mask: default-argument bits of the options this app never sets.
    public PaddingListener(Class type, Object defaultValue, int mask) {
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public Object getValue(Object thisRef, KProperty property) {
        try {
            String json = MmkvCodecs.mmkvOf(thisRef).decodeString(property.getName(), null);
            return json == null ? defaultValue : JsonAdapters.DEFAULT.adapter(type).fromJson(json);
        } catch (java.io.IOException e) {
            return defaultValue;
        }
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        MmkvCodecs.mmkvOf(thisRef).encode(property.getName(), JsonAdapters.DEFAULT.adapter(type).toJson(value));
    }
}
