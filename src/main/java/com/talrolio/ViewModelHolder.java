package com.talrolio;

import androidx.fragment.app.Fragment;

import com.databinding.ListBinding;

import kotlin.reflect.KProperty;

public class ViewModelHolder extends Fragment {
    public static KProperty[] delegatedProperties = new KProperty[0];
    public ListBinding binding;

    public void loadData(boolean refresh) {
    }
}
