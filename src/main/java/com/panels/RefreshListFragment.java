package com.panels;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.c.ui.state.StateLayout;
import com.calrinia.ClickHandler;

// List screen with a load state, whose retry button reloads the first page.
public class RefreshListFragment extends VodListFragment {
    protected StateLayout loadState;

    public StateLayout getLoadState() {
        return loadState;
    }

    public void reload(boolean refresh) {
        loadData(refresh);
    }

    @Override
    protected void setUp(VodList list) {
        loadState = list.getState();
        list.getRetry().setOnClickListener(new ClickHandler(this, 4));
    }
}
