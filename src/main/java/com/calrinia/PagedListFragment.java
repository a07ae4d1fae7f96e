package com.calrinia;

import androidx.fragment.app.Fragment;

import com.c.ui.state.StateLayout;

// Paged list screen: its page state and the page loader.
public abstract class PagedListFragment extends Fragment {
    public static int stability;
    protected StateLayout pageState;

    public StateLayout getPageState() {
        return pageState;
    }

    public abstract void loadData(boolean refresh);
}
