// Stand-in for Play services' Cast client state (renamed): last device status seen and the app's Cast listener.
package com.cast;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;

public class CastDeviceClient {
    public static final CastLogger LOG = new CastLogger("CastClient");
    public com.evnotor.Listener listener;
    public ApplicationMetadata metadata;
    public String applicationStatus;
    public double volume;
    public boolean mute;
    public int activeInput;
    public int standby;
    public zzav deviceSettings;
    public boolean firstDeviceStatusUpdate = true;
    public boolean firstApplicationStatusUpdate = true;
}
