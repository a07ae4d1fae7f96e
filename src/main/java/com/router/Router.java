package com.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

// The app's route table: a route name (the uri's host, or its path for a bare name like "login") maps to a
// screen class or a RouteCall; open() starts the screen with the bundle as extras or runs the call.
public final class Router {
    public static final HashMap<String, Object> routes = new HashMap<>();

    public static void open(Context context, Uri uri, Bundle bundle, Object options, Object target) {
        String name = uri.getHost() != null ? uri.getHost() : uri.getPath();
        Object route = routes.get(name);
        if (route instanceof RouteCall) {
            ((RouteCall) route).call(new RouteRequest(context, uri));
        } else if (route instanceof Class) {
            Intent intent = new Intent(context, (Class<?>) route).setData(uri).putExtras(bundle);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
