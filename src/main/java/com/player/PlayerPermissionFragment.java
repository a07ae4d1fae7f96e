package com.player;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

// Player-side screen that asks for runtime permissions.
public class PlayerPermissionFragment extends Fragment {
    // Called once the permissions it asked for are granted; the screen's follow-up is not in this slice.
    public void onPermissionsGranted() {
    }

    // Permissions denied for good: the user can only grant them in their settings page.
    public static void openSettings(PlayerPermissionFragment fragment, ArrayList permissions) {
        com.L3r.OpenSettingsListener.openSettings(fragment, permissions);
    }
}
