// Stand-in for androidx.core ActivityRecreator's LifecycleCheckCallbacks (package-private there): the token being recreated and whether its activity started or was destroyed.
package com.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingActivity;
    public Activity activity;
    public boolean started, destroyed;

    public RecreationCallbacks(Activity activity) { this.activity = activity; }

    @Override public void onActivityStarted(Activity a) { if (a == activity) started = true; }
    @Override public void onActivityDestroyed(Activity a) { if (a == activity) destroyed = true; }
    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityResumed(Activity a) {}
    /**
     * Empty here, unlike androidx, where pausing after the destroy queues a stop for the
     * recreating token.
     */
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
}
