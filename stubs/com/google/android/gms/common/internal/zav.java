// Stand-in for Play services' resolve-account response (zav): N5U = connection result, acs = account-accessor binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public ConnectionResult N5U;
    public IBinder acs;
}
