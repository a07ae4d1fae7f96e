/*
 * Sets up a page whose only setup is a refresh listener built with this page and kind 15.
 */
package com.calrinia;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.jalderen.ComponentAdapter;

// Pull-to-refresh list page.
public class ListenerHost extends VodListFragment {
    @Override
    protected void setUp(VodList list) {
        list.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 15));
    }
}
