package com.login;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.core.ConfigStore;
import com.image.loader.TypedWrapper;
import com.lannodor.CallbackDispatcher;
import com.permission.PermissionCallback;
import com.talrolio.ComponentHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// User-module screen that asks for runtime permissions: the login forms (com.base.LoginFragment),
// which need storage access for the account backup. TypedWrapper type 8 delivers the permission results.
public class UserPermissionFragment extends Fragment {
    public UserPermissionFragment(int layoutId) {
        super(layoutId);
    }

    // Asks for the storage access of the account backup through the app's permission helper.
    public void requestStorage() {
        TypedWrapper results = new TypedWrapper(this, 8);
        ComponentHelper helper = new ComponentHelper(requireActivity());
        helper.addMissingPermissions(Collections.singletonList(Manifest.permission.MANAGE_EXTERNAL_STORAGE));
        helper.requestPermissions(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) results.DVv(new ArrayList<>(permissions));
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                results.My4(new ArrayList<>(permissions), doNotAskAgain);
            }
        });
    }

    // Storage access granted: write the signed-in user's account backup now.
    public void onStorageGranted() {
        new CallbackDispatcher(13).invoke(ConfigStore.INSTANCE.getMe().getId());
    }
}
