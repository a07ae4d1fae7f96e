package com.calrinia;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.c.ui.state.StateLayout;

// Paged list screen: its page state, whose retry button reloads the first page.
public class PagedListFragment extends VodListFragment {
    public static int stability;
    protected StateLayout pageState;

    public StateLayout getPageState() {
        return pageState;
    }

    @Override
    protected void setUp(VodList list) {
        pageState = list.getState();
        list.getRetry().setOnClickListener(new ClickHandler(this, 0));
    }
}
