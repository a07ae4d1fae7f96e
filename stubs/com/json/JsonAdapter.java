// Stand-in for Moshi's JsonAdapter (renamed): converts one type between JSON (org.json values or text) and objects.
package com.json;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Type;

public abstract class JsonAdapter {
    public abstract Object fromJsonValue(Object json);

    public abstract Object toJsonValue(Object value);

    public Object fromJson(String json) {
        try {
            return fromJsonValue(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String toJson(Object value) {
        Object json = toJsonValue(value);
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    public interface Factory {
        JsonAdapter create(Type type, JsonMapper mapper);
    }
}
