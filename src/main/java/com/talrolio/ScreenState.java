package com.talrolio;

import androidx.fragment.app.Fragment;

import com.databinding.ListBinding;

public class ScreenState extends Fragment {
    public ListBinding binding;

    public void loadData(boolean refresh) {
    }
}
