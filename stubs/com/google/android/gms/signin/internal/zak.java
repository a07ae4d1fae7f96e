// Stand-in for Play services' sign-in response (zak): acs = connection result, N5U = resolve-account response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public ConnectionResult acs;
    public zav N5U;
}
