package com.lannodor;

import androidx.lifecycle.ViewModelProvider;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.jalderen.ComponentAdapter;

// List page that reloads when its view model's refreshEvent fires (a pull fires it).
public class PlaybackListener extends VodListFragment {
    public RefreshViewModel getViewModel() {
        return new ViewModelProvider(this).get(RefreshViewModel.class);
    }

    @Override
    protected void setUp(VodList list) {
        getViewModel().refreshEvent.observe(getViewLifecycleOwner(), event -> loadData(true));
        list.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 7));
    }
}
