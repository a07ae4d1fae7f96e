// Stand-in for the app's service registry (a small DI container): instances by class and name.
package com.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
    private final Map<String, Object> instances = new ConcurrentHashMap<>();

    public <T> void put(Class<T> type, String name, T instance) {
        instances.put(type.getName() + "/" + name, instance);
    }

    public <T> T get(Class<T> type, String name) {
        return type.cast(instances.get(type.getName() + "/" + name));
    }
}
