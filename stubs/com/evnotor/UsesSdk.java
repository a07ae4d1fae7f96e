// Stand-in for XXPermissions' manifest <uses-sdk> entry (renamed).
package com.evnotor;

public final class UsesSdk {
    public int minSdkVersion;
}
