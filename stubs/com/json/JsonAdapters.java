// Stand-in for the app's shared Moshi lookup (renamed): the JSON adapter of a type.
package com.json;

import com.squareup.moshi.JsonAdapter;

public final class JsonAdapters {
    public static JsonAdapter<Object> forType(Class type) {
        return JsonMapper.DEFAULT.adapter(type);
    }
}
