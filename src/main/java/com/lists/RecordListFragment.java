package com.lists;

import androidx.fragment.app.Fragment;

import com.c.ui.state.StateLayout;

// List screen with a load state and a reload.
public abstract class RecordListFragment extends Fragment {
    protected StateLayout loadState;

    public StateLayout getLoadState() {
        return loadState;
    }

    public abstract void reload(boolean refresh);
}
