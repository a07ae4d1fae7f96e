// Stand-in for Glide's Options (obfuscated name): u2N(option) = the set value, else the option's default.
package com.ZM9;

import java.util.HashMap;

public final class W5K {
    public final HashMap<uZR, Object> values = new HashMap<>();

    public Object u2N(uZR option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
