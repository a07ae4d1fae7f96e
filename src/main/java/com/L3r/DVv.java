package com.L3r;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

// Confirm button of the "permission needed" dialog: opens the app's settings page so the user can grant the permissions.
public final class DVv implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final ArrayList permissions;
    public final int kind;

    public DVv(Fragment fragment, ArrayList permissions, int kind) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        openAppSettings(fragment);
    }

    public static void openAppSettings(Fragment fragment) {
        Uri uri = Uri.fromParts("package", fragment.requireContext().getPackageName(), null);
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
    }
}
