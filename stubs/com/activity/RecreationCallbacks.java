// Stand-in for androidx.core ActivityRecreator's LifecycleCheckCallbacks (package-private there): the activity being recreated.
package com.activity;

import android.app.Application;

public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingActivity;
}
