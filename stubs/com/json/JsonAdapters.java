// Stand-in for the app's shared Moshi lookup (renamed): the app's Moshi (StartupValueFactory 19) and the JSON adapter of a type.
package com.json;

import com.lannodor.StartupValueFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class JsonAdapters {
    public static final Moshi DEFAULT = (Moshi) new StartupValueFactory(19).invoke();

    public static JsonAdapter<Object> forType(Class type) {
        return DEFAULT.adapter(type);
    }
}
