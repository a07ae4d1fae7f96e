package com.calrinia;

import androidx.fragment.app.Fragment;

public class ListenerHost extends Fragment {
    public void loadData(boolean refresh) {
    }
}
