package com.lannodor;

import com.c.ui.list.VodList;
import com.jalderen.ComponentAdapter;

// Pull-to-refresh list page; a pull while a load runs only ends the pull.
public class PlayerController extends RefreshPage {
    public void refresh() {
        loadData(true);
    }

    @Override
    protected void setUp(VodList list) {
        super.setUp(list);
        list.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 2));
    }
}
