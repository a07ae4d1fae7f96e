/*
 * Stores the list's back-to-top button and recycler and attaches refresh and scroll listeners that
 * take this page.
 */
package com.calrinia;

import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.jalderen.ComponentAdapter;
import com.talrolio.DiscoverScrollListener;

import kotlin.Lazy;
import kotlin.LazyKt;

// Pull-to-refresh list page with a back-to-top button.
public class DrawerState extends VodListFragment {
    public static int STABLE;
    public Lazy lazyBtnTop;
    public RecyclerView recycler;

    @Override
    protected void setUp(VodList list) {
        // An already-initialised Lazy around the list's own button; nothing is looked up later.
        lazyBtnTop = LazyKt.lazyOf(list.getBtnTop());
        recycler = list.getRecycler();
        list.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 23));
        recycler.addOnScrollListener(new DiscoverScrollListener(this, 8));
    }
}
