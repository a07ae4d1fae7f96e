package com.calrinia;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public class DrawerHost extends Fragment {
    public static KProperty[] delegatedProperties = new KProperty[0];
    public Lazy lazyBtnTop;
    public RecyclerView recycler;

    public void loadData(boolean refresh) {
    }
}
