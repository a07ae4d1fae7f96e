// Stand-in for Moshi's EnumJsonAdapter (renamed): with useFallback, unknown names read as the fallback constant; hands on to the real one.
package com.jsonadapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.adapters.EnumJsonAdapter;

import java.io.IOException;

public final class FallbackAdapter extends JsonAdapter<Object> {
    public final Enum fallback;
    public final boolean useFallback;

    public FallbackAdapter(Enum fallback, boolean useFallback) {
        this.fallback = fallback;
        this.useFallback = useFallback;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private JsonAdapter<Object> real() {
        EnumJsonAdapter adapter = EnumJsonAdapter.create(fallback.getDeclaringClass());
        return useFallback ? adapter.withUnknownFallback(fallback) : adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return real().fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        real().toJson(writer, value);
    }
}
