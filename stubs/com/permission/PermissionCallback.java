// Stand-in for XXPermissions' OnPermissionCallback (renamed).
package com.permission;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
