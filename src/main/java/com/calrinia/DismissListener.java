package com.calrinia;

import androidx.fragment.app.Fragment;

import com.databinding.ListBinding;

import kotlin.Lazy;

public class DismissListener extends Fragment {
    public ListBinding binding;
    public Lazy lazyLayoutManager;

    public void loadData(boolean refresh) {
    }
}
