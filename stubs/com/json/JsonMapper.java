// Stand-in for Moshi (renamed): hands on to a real com.squareup.moshi.Moshi. DEFAULT is the app's own set-up (StartupValueFactory 19).
package com.json;

import com.lannodor.StartupValueFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

public final class JsonMapper {
    public static final JsonMapper DEFAULT = (JsonMapper) new StartupValueFactory(19).invoke();
    public final Moshi moshi;

    public JsonMapper(JsonBuilder builder) {
        moshi = builder.builder.build();
    }

    public JsonAdapter<Object> adapter(Type type) {
        return moshi.adapter(type);
    }
}
