// Stand-in for the Toaster library's SafeToast (renamed): on API 25 a toast whose window token is gone must not crash the app.
package com.toaster;

import android.content.Context;
import android.util.Log;

public class SafeSystemToast extends SystemToast {
    public SafeSystemToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (RuntimeException e) {
            Log.w("Toaster", e);
        }
    }
}
