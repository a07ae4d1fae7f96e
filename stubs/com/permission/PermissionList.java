// Stand-in for the permission library's list helper (renamed): a mutable list of permission names.
package com.permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionList {
    public static List<String> of(String... permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }
}
