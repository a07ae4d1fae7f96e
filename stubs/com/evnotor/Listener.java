// Stand-in for Play services' Cast.Listener (renamed): device-status callbacks, empty by default.
package com.evnotor;

import com.google.android.gms.cast.ApplicationMetadata;

public abstract class Listener {
    public void onApplicationMetadataChanged(ApplicationMetadata metadata) {
    }

    public void onVolumeChanged() {
    }

    public void onActiveInputStateChanged(int activeInput) {
    }

    public void onStandbyStateChanged(int standby) {
    }

    public void onApplicationStatusChanged() {
    }
}
