// Stand-in for Moshi.Builder (renamed): adapters for exact types, then factories, in the order added.
package com.json;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonBuilder {
    final Map<Type, JsonAdapter> adapters = new LinkedHashMap<>();
    final List<JsonAdapter.Factory> factories = new ArrayList<>();

    public JsonBuilder addAdapter(Type type, JsonAdapter adapter) {
        adapters.put(type, adapter);
        return this;
    }

    public JsonBuilder addFactory(JsonAdapter.Factory factory) {
        factories.add(factory);
        return this;
    }
}
