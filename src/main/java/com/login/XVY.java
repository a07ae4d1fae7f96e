package com.login;

import androidx.fragment.app.Fragment;

// User-module screen that asks for runtime permissions (obfuscated name); only the granted hook is used here.
public class XVY extends Fragment {
    // Called once the permissions it asked for are granted; the screen's follow-up is not in this slice.
    public void Wpz() {
    }
}
