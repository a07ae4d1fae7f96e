// Stand-in for a floating-window library's overlay permission fragment (renamed): holds the result callback of one request.
package com.overlay;

import android.app.Fragment;

public class OverlayPermissionFragment extends Fragment {
    public static Result callback;

    public interface Result {
        void onGranted();

        void onDenied(String reason);
    }
}
