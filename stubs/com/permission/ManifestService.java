// Stand-in for XXPermissions' manifest <service> entry (renamed).
package com.permission;

public final class ManifestService {
    public String name;
    public String permission;
}
