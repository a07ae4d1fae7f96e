// Stand-in for Moshi (renamed): the adapter of a type from the builder's adapters and factories, then the built-in ones.
package com.json;

import com.jsonreflect.ReflectiveFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonMapper {
    public static final JsonMapper DEFAULT = new JsonMapper(new JsonBuilder());
    private final Map<Type, JsonAdapter> adapters;
    private final List<JsonAdapter.Factory> factories;

    public JsonMapper(JsonBuilder builder) {
        adapters = new ConcurrentHashMap<>(builder.adapters);
        factories = new ArrayList<>(builder.factories);
        factories.add(new StandardFactory(0));
        factories.add(ReflectiveFactory.INSTANCE);
    }

    public JsonAdapter adapter(Type type) {
        JsonAdapter adapter = adapters.get(type);
        if (adapter != null) {
            return adapter;
        }
        for (JsonAdapter.Factory factory : factories) {
            adapter = factory.create(type, this);
            if (adapter != null) {
                adapters.put(type, adapter);
                return adapter;
            }
        }
        throw new IllegalArgumentException("No JsonAdapter for " + type);
    }
}
