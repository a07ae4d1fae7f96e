package com.base;

/** The <application> attributes the permission checks read from the manifest. */
public final class AppManifestInfo {
    public boolean requestLegacyExternalStorage;
}
