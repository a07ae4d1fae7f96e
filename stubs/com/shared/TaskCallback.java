// Stand-in for two XXPermissions helpers merged under one name (renamed): kind 3 starts intents from an Activity,
// kind 4 is a special-permission fragment's callback that runs the next request.
package com.shared;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class TaskCallback implements Runnable {
    private final Object target;

    public TaskCallback(Object target, int kind) {
        this.target = target;
    }

    public Context context() {
        return (Activity) target;
    }

    public void startActivity(Intent intent) {
        ((Activity) target).startActivity(intent);
    }

    @Override
    public void run() {
        ((Runnable) target).run();
    }
}
