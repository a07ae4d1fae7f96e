// Stand-in for the permission library's facade class (XXPermissions, renamed): isGranted hands on to the library's PermissionApi.
package com.permission;

import android.content.Context;

import java.util.List;

public final class PermissionHelper {
    public static boolean isGranted(Context context, List<String> permissions) {
        return PermissionApi.isGrantedAll(context, permissions);
    }
}
