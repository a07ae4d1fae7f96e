// Stand-in for XXPermissions' request steps (renamed): kind 0 = special done, ask groups; 1 = groups done, ask special; 2 = report.
package com.permission;

import android.app.Activity;

import com.interceptor.PermissionInterceptor;
import com.talrolio.ComponentHelper;

import java.util.ArrayList;

public final class RequestStep implements Runnable {
    private final ComponentHelper request;
    private final ArrayList rest;
    private final int kind;

    public RequestStep(ComponentHelper request, ArrayList rest, int kind) {
        this.request = request;
        this.rest = rest;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = (Activity) request.callback;
        if (kind == 0) {
            ComponentHelper.requestGroups(activity, rest, new RequestStep(request, null, 2));
            return;
        }
        if (kind == 1) {
            ComponentHelper.requestEach(activity, rest, new RequestStep(request, null, 2));
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) return;
        ArrayList<String> all = (ArrayList<String>) request.extra;
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String p : all) {
            (PermissionApi.delegate.isGranted(activity, p) ? granted : denied).add(p);
        }
        PermissionInterceptor interceptor = (PermissionInterceptor) request.source;
        PermissionCallback callback = (PermissionCallback) request.holder;
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, true, callback);
            return;
        }
        interceptor.deniedPermissionRequest(activity, all, denied, PermissionApi.isDoNotAskAgain(activity, denied), callback);
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, all, granted, false, callback);
    }
}
