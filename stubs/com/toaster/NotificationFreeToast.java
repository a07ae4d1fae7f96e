// Stand-in for the Toaster library's NotificationToast (renamed): a system toast for apps whose notifications are off.
package com.toaster;

import android.content.Context;

public class NotificationFreeToast extends SafeSystemToast {
    public NotificationFreeToast(Context context) {
        super(context);
    }
}
