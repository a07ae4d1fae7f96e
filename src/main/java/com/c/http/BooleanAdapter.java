package com.c.http;

import com.json.JsonAdapter;

import org.json.JSONObject;

// Booleans as the server sends them: true/false, 1/0 or their strings.
public final class BooleanAdapter extends JsonAdapter {
    @Override
    public Object fromJsonValue(Object json) {
        if (json == null || json == JSONObject.NULL) {
            return false;
        }
        if (json instanceof Number) {
            return ((Number) json).intValue() != 0;
        }
        String text = json.toString();
        return text.equals("1") || text.equalsIgnoreCase("true");
    }

    @Override
    public Object toJsonValue(Object value) {
        return value;
    }
}
