// Stand-in for XXPermissions' manifest <uses-permission> entry (renamed).
package com.permission;

public final class ManifestPermission {
    /** PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION. */
    public static final int NEVER_FOR_LOCATION_FLAG = 0x10000;
    public String name;
    public int maxSdkVersion = Integer.MAX_VALUE;
    public int flags;
}
