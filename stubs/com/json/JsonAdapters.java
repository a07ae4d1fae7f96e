// Stand-in for the app's shared Moshi lookup (renamed): the JSON adapter of a type.
package com.json;

public final class JsonAdapters {
    public static JsonAdapter forType(Class type) {
        return JsonMapper.DEFAULT.adapter(type);
    }
}
