package com.login;

import androidx.fragment.app.Fragment;

import com.core.ConfigStore;
import com.lannodor.CallbackDispatcher;

// User-module screen that asks for runtime permissions (obfuscated name): the login forms (com.base.LoginFragment),
// which need storage access for the account backup. TypedWrapper type 8 delivers the permission results.
public class XVY extends Fragment {
    public XVY(int layoutId) {
        super(layoutId);
    }

    // Storage access granted: write the signed-in user's account backup now.
    public void Wpz() {
        new CallbackDispatcher(13).invoke(ConfigStore.INSTANCE.getMe().getId());
    }
}
