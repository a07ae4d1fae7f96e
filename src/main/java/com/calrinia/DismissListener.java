/*
 * Sets up a page on a two-column vertical staggered grid when setUp receives its VodList. It wraps
 * the list's root, back-to-top button and recycler in a ListBinding and keeps the list's refresh
 * layout in the inherited loadMore field. It then hooks refresh, load-more and scroll listeners
 * that all take this page.
 */
package com.calrinia;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.c.ui.list.VodList;
import com.control.PlaybackController;
import com.databinding.ListBinding;
import com.jalderen.ComponentAdapter;
import com.jalderen.DatabaseTask;
import com.talrolio.DiscoverScrollListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

// Two-column staggered grid page: pull to refresh, pull up for the next page (loadMore, its refresh layout, is off
// while a refresh runs), back-to-top.
public class DismissListener extends PlaybackController {
    public ListBinding binding;
    /**
     * Built on the first getValue call, which happens in setUp; the cast there relies on this
     * lambda's result type.
     */
    public Lazy lazyLayoutManager = LazyKt.lazy(() -> new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

    @Override
    protected void setUp(VodList list) {
        binding = new ListBinding(list.getRoot(), list.getBtnTop(), list.getRecycler());
        binding.recycler.setLayoutManager((StaggeredGridLayoutManager) lazyLayoutManager.getValue());
        loadMore = list.getRefresh();
        // Ends both the refresh and the load-more animation, whichever was running, then
        // re-enables loadMore so the next pull-up works.
        list.setFinish(() -> {
            list.getRefresh().finishRefresh();
            list.getRefresh().finishLoadMore();
            loadMore.setEnabled(true);
            return Unit.INSTANCE;
        });
        list.getRefresh().setOnRefreshListener(new DatabaseTask(this, this, 0));
        list.getRefresh().setOnLoadMoreListener(new ComponentAdapter(this, 0));
        binding.recycler.addOnScrollListener(new DiscoverScrollListener(this, 4));
    }
}
