// Stand-in for Retrofit's MoshiConverterFactory (renamed): the JSON mapper the rest client converts bodies with.
package com.converter;

import com.json.JsonMapper;

public final class JsonConverterFactory {
    public final JsonMapper mapper;
    public final boolean lenient;

    public JsonConverterFactory(JsonMapper mapper, boolean lenient) {
        this.mapper = mapper;
        this.lenient = lenient;
    }
}
