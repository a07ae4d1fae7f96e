// Stand-in for the Toaster library's ToastStrategy (renamed): main-thread handler, message token, the last toast shown.
package com.toaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;

public class ToastRequest {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public final Object token = new Object();
    public final Context context;
    public Reference reference;

    public ToastRequest(Context context) {
        this.context = context;
    }
}
