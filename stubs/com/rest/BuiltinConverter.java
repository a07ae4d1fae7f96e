// Stand-in for Retrofit's built-in factories (renamed): kind 0 = BuiltInConverters, 1 = DefaultCallAdapterFactory.
package com.rest;

import java.util.concurrent.Executor;

public final class BuiltinConverter {
    public final int kind;
    /** Where kind 1 delivers call results. */
    public Executor callbackExecutor;

    public BuiltinConverter(int kind) {
        this.kind = kind;
    }
}
