/*
 * Stores the list's back-to-top button and recycler and attaches a refresh listener and a scroll
 * listener that both take this page.
 */
package com.calrinia;

import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.jalderen.ComponentAdapter;
import com.talrolio.DiscoverScrollListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

// Pull-to-refresh list page with a back-to-top button.
public class DrawerHost extends VodListFragment {
    public static KProperty[] delegatedProperties = new KProperty[0];
    public Lazy lazyBtnTop;
    public RecyclerView recycler;

    @Override
    protected void setUp(VodList list) {
        // Wraps a view that is already known in an initialised Lazy, so getValue does no lookup.
        lazyBtnTop = LazyKt.lazyOf(list.getBtnTop());
        recycler = list.getRecycler();
        list.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 25));
        recycler.addOnScrollListener(new DiscoverScrollListener(this, 10));
    }
}
