// Stand-in for XXPermissions' special-permission fragment (renamed): opens the settings page, then runs callback.
package com.permission;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.ArrayList;

public final class SpecialPermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;
    public boolean requestFlag;
    public Runnable callback;

    public SpecialPermissionFragment(int kind) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requestFlag) return;
        requestFlag = false;
        ArrayList<String> permissions = getArguments().getStringArrayList("request_permissions");
        try {
            startActivityForResult(PermissionApi.getSettingsIntent(getActivity(), permissions), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            startActivityForResult(PermissionApi.getAppDetailsIntent(getActivity()), REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        // The system applies some special grants a moment after the settings page closes.
        if (callback != null) PermissionUtils.HANDLER.postDelayed(callback, 300);
    }
}
