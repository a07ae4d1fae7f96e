/*
 * Each get or set looks up the owner's MMKV store again through MmkvCodecs, so one delegate
 * instance works for any owner, and the untyped Function3 fields leave all value typing to the
 * decoder and encoder.
 */
package com.prefs;

import com.dralafen.MmkvCodecs;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

// Property delegate kept in MMKV under the property's name: decoder(store, name, default) / encoder(store, name, value).
public class StyledAttributes {
    public final Function3 decoder;
    public final Function3 encoder;
    public final Object defaultValue;

    public StyledAttributes(Function3 decoder, Function3 encoder, Object defaultValue) {
        this.decoder = decoder;
        this.encoder = encoder;
        this.defaultValue = defaultValue;
    }

    public Object getValue(Object thisRef, KProperty property) {
        // The default goes into the decoder with the store and name, and the decoder's result is
        // returned as is.
        return decoder.invoke(MmkvCodecs.mmkvOf(thisRef), property.getName(), defaultValue);
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        encoder.invoke(MmkvCodecs.mmkvOf(thisRef), property.getName(), value);
    }
}
