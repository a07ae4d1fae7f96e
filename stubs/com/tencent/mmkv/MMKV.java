// Stand-in for Tencent's MMKV key-value store (its AAR holds only native code): each store is a map saved to a file under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.*;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static File rootDir;
    // The maps read from the files of the current root; initialize (a process start) drops them, so they are read again.
    private static final Map<String, HashMap<String, Object>> loaded = new HashMap<>();
    private static final Map<String, MMKV> stores = new HashMap<>();
    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            rootDir = new File(context.getFilesDir(), "mmkv");
            rootDir.mkdirs();
            loaded.clear();
        }
        return rootDir.getPath();
    }

    /**
     * MMKV throws IllegalStateException when initialize has not been called; this stub hands out a
     * store anyway, and that store's file is then resolved against a null root, which gives a
     * relative path.
     */
    public static synchronized MMKV mmkvWithID(String id) {
        return stores.computeIfAbsent(id, MMKV::new);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> values(String id) {
        HashMap<String, Object> values = loaded.get(id);
        if (values == null) {
            values = new HashMap<>();
            File file = new File(rootDir, id);
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    values = (HashMap<String, Object>) in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    values = new HashMap<>();
                }
            }
            loaded.put(id, values);
        }
        return values;
    }

    private boolean put(String key, Object value) {
        synchronized (MMKV.class) {
            HashMap<String, Object> values = values(id);
            values.put(key, value);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(rootDir, id)))) {
                out.writeObject(values);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }

    private Object get(String key, Object defaultValue) {
        synchronized (MMKV.class) {
            HashMap<String, Object> values = values(id);
            return values.containsKey(key) ? values.get(key) : defaultValue;
        }
    }

    /**
     * In this stub, reading a key that was written with another type makes these casts throw
     * ClassCastException, while MMKV itself does not throw on such a mismatch.
     */
    public int decodeInt(String key, int defaultValue) { return (Integer) get(key, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return (Long) get(key, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return (Boolean) get(key, defaultValue); }
    public String decodeString(String key, String defaultValue) { return (String) get(key, defaultValue); }
    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) { return (Set<String>) get(key, defaultValue); }
}
