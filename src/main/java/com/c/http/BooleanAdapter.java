/*
 * Moshi adapter reading any JSON token type the server sends as a Boolean.
 */
package com.c.http;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

// Booleans as the server sends them: true/false, 1/0 or their strings; null reads as false.
public final class BooleanAdapter extends JsonAdapter<Boolean> {
    @Override
    public Boolean fromJson(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case NULL:
                // The null must be consumed, or the reader would stay on it.
                reader.nextNull();
                return false;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                // Any nonzero number is true: 2 or 0.5 too.
                return reader.nextDouble() != 0;
            default:
                // Any other string, such as yes or 0, reads false.
                String text = reader.nextString();
                return text.equals("1") || text.equalsIgnoreCase("true");
        }
    }

    @Override
    public void toJson(JsonWriter writer, Boolean value) throws IOException {
        writer.value(value);
    }
}
