package com.calrinia;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

public class DrawerState extends Fragment {
    public static int STABLE;
    public Lazy lazyBtnTop;
    public RecyclerView recycler;

    public void loadData(boolean refresh) {
    }
}
