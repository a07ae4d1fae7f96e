package com.calrinia;

import androidx.fragment.app.Fragment;

import com.c.ui.state.StateLayout;

import kotlin.reflect.KProperty;

// Grid list screen: its state controller and the page loader.
public abstract class GridListFragment extends Fragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    protected StateLayout stateController;

    public StateLayout getStateController() {
        return stateController;
    }

    public abstract void loadData(boolean refresh);
}
