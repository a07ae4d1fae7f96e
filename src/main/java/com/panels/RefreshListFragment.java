package com.panels;

import androidx.fragment.app.Fragment;

import com.c.ui.state.StateLayout;

// List screen with a load state and a reload.
public abstract class RefreshListFragment extends Fragment {
    protected StateLayout loadState;

    public StateLayout getLoadState() {
        return loadState;
    }

    public abstract void reload(boolean refresh);
}
