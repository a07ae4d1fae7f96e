package com.calrinia;

import androidx.fragment.app.Fragment;

// Grid screen whose adapter is StartupValueFactory's multi-type adapter.
public class GridScreen extends Fragment {
    public static int CLASS_INIT;
}
