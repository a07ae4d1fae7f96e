// Stand-in for GoogleApiManager's per-client entry (renamed): notifyFailure reports a failed connection to its listener.
package com.core;

import com.google.android.gms.common.ConnectionResult;

public final class ApiClientEntry {
    public interface FailureListener {
        void onConnectionFailed(ConnectionResult result, Exception exception);
    }

    public FailureListener listener;

    public void notifyFailure(ConnectionResult result, Exception exception) {
        if (listener != null) {
            listener.onConnectionFailed(result, exception);
        }
    }
}
