package com.common;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// Lazy initialisers of the settings stores: 8 the settings store, 9 a new shared list, other kinds the default store.
public final class StartupTask implements Function0<Object> {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return MMKV.mmkvWithID("settings");
            case 9:
                return new ArrayList<>();
            default:
                return MMKV.defaultMMKV();
        }
    }
}
