// Stand-in for XXPermissions' manifest <activity> entry (renamed).
package com.permission;

public final class ManifestActivity {
    public String name;
    public boolean supportsPictureInPicture;
}
