package com.lists;

import com.c.ui.list.VodList;
import com.calrinia.ClickHandler;
import com.panels.RefreshListFragment;

// List screen with a load state, whose retry button reloads the first page.
public class RecordListFragment extends RefreshListFragment {
    @Override
    protected void setUp(VodList list) {
        loadState = list.getState();
        list.getRetry().setOnClickListener(new ClickHandler(this, 8));
    }
}
