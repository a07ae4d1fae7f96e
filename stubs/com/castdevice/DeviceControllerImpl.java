// Stand-in for Play services' older Cast device controller state (renamed): last device status seen and the Cast listener.
package com.castdevice;

import com.cast.CastLogger;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;

public class DeviceControllerImpl {
    public static final CastLogger LOG = new CastLogger("CastDeviceController");
    public com.evnotor.Listener listener;
    public ApplicationMetadata metadata;
    public String applicationStatus;
    public double volume;
    public boolean mute;
    public int activeInput;
    public int standby;
    public zzav currentVolume;
    public boolean firstDeviceStatusUpdate = true;
    public boolean firstApplicationStatusUpdate = true;
}
