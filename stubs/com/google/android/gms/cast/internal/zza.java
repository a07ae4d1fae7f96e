// Stand-in for Play services' Cast application status (zza): wgg = status text.
package com.google.android.gms.cast.internal;

public class zza {
    public String wgg;
}
