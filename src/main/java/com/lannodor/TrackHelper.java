package com.lannodor;

import android.util.Log;

// Reports a user action (event id) on a page to the app's tracking log.
public final class TrackHelper {
    public static void report(String page, String eventId) {
        Log.i("Track", page + " " + eventId);
    }
}
