package com.L3r;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.talrolio.ComponentHelper;

import java.util.ArrayList;

// Confirm button of the "permission needed" dialog: opens the settings page where the user can grant the permissions.
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final ArrayList permissions;
    public final int kind;

    public OpenSettingsListener(Fragment fragment, ArrayList permissions, int kind) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        openSettings(fragment, permissions);
    }

    // The settings page that ComponentHelper picks for the permissions.
    public static void openSettings(Fragment fragment, ArrayList permissions) {
        ComponentHelper.openSettings(fragment.requireActivity(), permissions);
    }
}
