// Stand-in for one of Moshi's built-in adapter factories (renamed; kind = which one). A real Moshi adds its built-ins itself,
// after the app's factories, so this one leaves every type to them.
package com.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class StandardFactory implements JsonAdapter.Factory {
    public final int kind;

    public StandardFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}
