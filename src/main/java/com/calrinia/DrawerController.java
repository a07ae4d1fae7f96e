package com.calrinia;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public class DrawerController extends Fragment {
    public static KProperty[] delegatedProperties = new KProperty[0];
    public Lazy lazyBtnTop;
    public RecyclerView recycler;
    public Lazy refreshLayout;
    public Lazy stateLayout;

    public RecyclerView getListView() {
        return recycler;
    }

    public void loadData(boolean refresh) {
    }
}
