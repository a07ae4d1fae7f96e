// Stand-in for XXPermissions' runtime-permission fragment (renamed): asks for one group, then runs callback.
package com.permission;

import android.app.Fragment;

import java.util.ArrayList;

public final class PermissionFragment extends Fragment {
    /** Request codes of fragments still waiting for their result. */
    public static final ArrayList REQUEST_CODES = new ArrayList();
    /** True until the request has been sent. */
    public boolean requestFlag;
    public Runnable callback;

    public PermissionFragment(int kind) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requestFlag) return;
        requestFlag = false;
        ArrayList<String> permissions = getArguments().getStringArrayList("request_permissions");
        requestPermissions(permissions.toArray(new String[0]), getArguments().getInt("request_code"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        REQUEST_CODES.remove(Integer.valueOf(requestCode));
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback != null) callback.run();
    }
}
