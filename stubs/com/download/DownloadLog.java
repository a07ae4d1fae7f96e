// Stand-in for a download library's logger holder (renamed): IO failures go to logcat.
package com.download;

import android.util.Log;

import com.logging.ErrorReporter;

import java.io.IOException;

public final class DownloadLog {
    public static Object logger = new ErrorReporter() {
        @Override
        public void warn(IOException e) {
            Log.w("Download", e);
        }

        @Override
        public void error(IOException e) {
            Log.e("Download", "download failed", e);
        }
    };
}
