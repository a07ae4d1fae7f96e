// Stand-in for XXPermissions' sequential request chain (renamed): kind 0 = special names one by one, 1 = groups.
package com.permission;

import android.app.Activity;

import com.talrolio.ComponentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class NextRequestCallback implements Runnable {
    private final AtomicInteger index;
    private final ArrayList items;
    private final Activity activity;
    private final Runnable finish;
    private final int kind;

    public NextRequestCallback(AtomicInteger index, ArrayList items, Activity activity, Runnable finish, int kind) {
        this.index = index;
        this.items = items;
        this.activity = activity;
        this.finish = finish;
        this.kind = kind;
    }

    @Override
    public void run() {
        int next = index.incrementAndGet();
        if (next >= items.size()) {
            finish.run();
        } else if (kind == 0) {
            ComponentHelper.requestSingle(activity, (String) items.get(next), this);
        } else {
            ComponentHelper.requestInFragment(activity, (List) items.get(next), this);
        }
    }
}
