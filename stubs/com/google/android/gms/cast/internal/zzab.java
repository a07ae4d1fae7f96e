// Stand-in for Play services' Cast device status (zzab): IuK metadata, wgg volume, acs mute, fF4 unused level, N5U active input, V3Y standby, oHR settings.
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;

public class zzab {
    public ApplicationMetadata IuK;
    public double wgg;
    public boolean acs;
    public double fF4;
    public int N5U;
    public int V3Y;
    public zzav oHR;
}
