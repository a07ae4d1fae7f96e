package com.calrinia;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.c.ui.state.StateLayout;

import kotlin.reflect.KProperty;

// Grid list screen: its state controller, whose retry button reloads the first page.
public class GridListFragment extends VodListFragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    protected StateLayout stateController;

    public StateLayout getStateController() {
        return stateController;
    }

    @Override
    protected void setUp(VodList list) {
        stateController = list.getState();
        list.getRetry().setOnClickListener(new ClickHandler(this, 2));
    }
}
