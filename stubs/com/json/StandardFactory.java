// Stand-in for Moshi's standard adapters (renamed): primitives, strings, enums, collections and maps.
package com.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StandardFactory implements JsonAdapter.Factory {
    public final int kind;

    public StandardFactory(int kind) {
        this.kind = kind;
    }

    static Class<?> raw(Type type) {
        if (type instanceof WildcardType) return raw(((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    static Type arg(Type type, int i) {
        if (type instanceof WildcardType) return arg(((WildcardType) type).getUpperBounds()[0], i);
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[i] : Object.class;
    }

    static boolean isNull(Object json) {
        return json == null || json == JSONObject.NULL;
    }

    @Override
    public JsonAdapter create(Type type, JsonMapper mapper) {
        Class<?> raw = raw(type);
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw) || raw == Boolean.class || raw == String.class || raw == Character.class || raw == Object.class) {
            return new Plain(raw, mapper);
        }
        if (raw.isEnum()) {
            return new JsonAdapter() {
                public Object fromJsonValue(Object json) {
                    if (isNull(json)) return null;
                    for (Object constant : raw.getEnumConstants()) {
                        if (((Enum<?>) constant).name().equals(json.toString())) return constant;
                    }
                    throw new IllegalArgumentException("Unknown " + raw.getName() + ": " + json);
                }

                public Object toJsonValue(Object value) {
                    return value == null ? JSONObject.NULL : ((Enum<?>) value).name();
                }
            };
        }
        if (Collection.class.isAssignableFrom(raw)) {
            JsonAdapter element = mapper.adapter(arg(type, 0));
            return new JsonAdapter() {
                public Object fromJsonValue(Object json) {
                    if (isNull(json)) return null;
                    JSONArray array = (JSONArray) json;
                    Collection<Object> out = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) out.add(element.fromJsonValue(array.opt(i)));
                    return out;
                }

                public Object toJsonValue(Object value) {
                    if (value == null) return JSONObject.NULL;
                    JSONArray array = new JSONArray();
                    for (Object item : (Collection<?>) value) array.put(element.toJsonValue(item));
                    return array;
                }
            };
        }
        if (Map.class.isAssignableFrom(raw)) {
            JsonAdapter valueAdapter = mapper.adapter(arg(type, 1));
            return new JsonAdapter() {
                public Object fromJsonValue(Object json) {
                    if (isNull(json)) return null;
                    JSONObject object = (JSONObject) json;
                    Map<String, Object> out = new LinkedHashMap<>();
                    for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        out.put(key, valueAdapter.fromJsonValue(object.opt(key)));
                    }
                    return out;
                }

                public Object toJsonValue(Object value) {
                    if (value == null) return JSONObject.NULL;
                    JSONObject object = new JSONObject();
                    try {
                        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) object.put(String.valueOf(e.getKey()), valueAdapter.toJsonValue(e.getValue()));
                    } catch (org.json.JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                    return object;
                }
            };
        }
        return null;
    }

    // Numbers, booleans, strings, chars; Object maps JSON objects and arrays to maps and lists.
    static final class Plain extends JsonAdapter {
        final Class<?> type;
        final JsonMapper mapper;

        Plain(Class<?> type, JsonMapper mapper) {
            this.type = type;
            this.mapper = mapper;
        }

        public Object fromJsonValue(Object json) {
            if (isNull(json)) return null;
            if (type == String.class) return json.toString();
            if (type == Object.class) {
                if (json instanceof JSONArray) return mapper.adapter(List.class).fromJsonValue(json);
                return json instanceof JSONObject ? mapper.adapter(Map.class).fromJsonValue(json) : json;
            }
            if (type == boolean.class || type == Boolean.class) return json instanceof Boolean ? json : Boolean.parseBoolean(json.toString());
            if (type == char.class || type == Character.class) return json.toString().charAt(0);
            Number n = json instanceof Number ? (Number) json : Double.valueOf(json.toString());
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            return n.doubleValue();
        }

        public Object toJsonValue(Object value) {
            if (value == null) return JSONObject.NULL;
            if (type == Object.class && value.getClass() != Object.class) return mapper.adapter(value.getClass()).toJsonValue(value);
            return value instanceof Character ? value.toString() : value;
        }
    }
}
