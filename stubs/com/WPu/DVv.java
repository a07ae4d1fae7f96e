// Stand-in for the main-looper Handler.Callback of the snackbar-manager role (material internal, obfuscated): the manager posts no messages, so none is handled.
package com.WPu;

import android.os.Handler;
import android.os.Message;

public final class DVv implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public DVv(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
