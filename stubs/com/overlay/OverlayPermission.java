// Stand-in for a floating-window library's overlay permission check (renamed): Settings.canDrawOverlays.
package com.overlay;

import android.app.Activity;
import android.provider.Settings;

public class OverlayPermission {
    public static boolean isGranted(Activity activity) {
        return Settings.canDrawOverlays(activity);
    }
}
