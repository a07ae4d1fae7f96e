// Stand-in for Moshi.Builder (renamed): hands on to the real one; adapters for exact types, then factories, in the order added.
package com.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

public final class JsonBuilder {
    public final Moshi.Builder builder = new Moshi.Builder();

    public JsonBuilder addAdapter(Type type, JsonAdapter adapter) {
        builder.add(type, adapter);
        return this;
    }

    public JsonBuilder addFactory(JsonAdapter.Factory factory) {
        builder.add(factory);
        return this;
    }
}
