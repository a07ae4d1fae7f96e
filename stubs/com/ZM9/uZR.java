// Stand-in for Glide's Option (obfuscated name): m64(default, key) = Option.memory(key, default).
package com.ZM9;

public final class uZR {
    public final String key;
    public final Object defaultValue;

    private uZR(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static uZR m64(Object defaultValue, String key) {
        return new uZR(key, defaultValue);
    }
}
