package com.objects;

import com.dralafen.MmkvCodecs;
import com.json.JsonMapper;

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

    public void setValue(Object thisRef, KProperty property, Object value) {
        MmkvCodecs.mmkvOf(thisRef).encode(property.getName(), JsonMapper.DEFAULT.adapter(type).toJson(value));
    }
}
