// Stand-in for XXPermissions' default OnPermissionInterceptor (renamed): passes results straight to the callback.
package com.interceptor;

import android.app.Activity;

import com.permission.PermissionCallback;

import java.util.List;

public class PermissionInterceptor {
    public void grantedPermissionRequest(Activity activity, List<String> all, List<String> granted, boolean allGranted, PermissionCallback callback) {
        if (callback != null) callback.onGranted(granted, allGranted);
    }

    public void deniedPermissionRequest(Activity activity, List<String> all, List<String> denied, boolean doNotAskAgain, PermissionCallback callback) {
        if (callback != null) callback.onDenied(denied, doNotAskAgain);
    }
}
