// Stand-in for Glide's util.LruCache (obfuscated name): m64 = get, hoM = put; the least recently used entry goes past maxSize.
package com.DI8;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class I9l {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);
    private final long maxSize;

    public I9l(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object m64(Object key) {
        return map.get(key);
    }

    public synchronized Object hoM(Object key, Object value) {
        Object old = map.put(key, value);
        Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
        while (map.size() > maxSize && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            onItemEvicted(eldest.getKey(), eldest.getValue());
        }
        return old;
    }

    protected void onItemEvicted(Object key, Object value) {
    }
}
