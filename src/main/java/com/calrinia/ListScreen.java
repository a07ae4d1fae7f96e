package com.calrinia;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

// List screen whose adapter is StartupValueFactory's multi-type adapter.
public class ListScreen extends Fragment {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
}
