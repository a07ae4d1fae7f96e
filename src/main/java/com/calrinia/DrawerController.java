/*
 * Sets up a list page whose skeleton placeholder and state controller are built lazily by
 * LayoutInvoker, with kinds 1 and 2. firstLoad shows the skeleton before requesting the first
 * page. The list's finish callback runs LayoutInvoker kind 0 and then restores the original rows.
 * setUp must run first, because it stores the recycler and installs the state controller and the
 * listeners.
 */
package com.calrinia;

import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.c.ui.state.StateLayout;
import com.jalderen.ComponentAdapter;
import com.skeleton.RecyclerSkeleton;
import com.solrenix.film.video.R;
import com.talrolio.DiscoverScrollListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;

// List page that shows skeleton rows until its first page arrives; its views are looked up lazily.
public class DrawerController extends VodListFragment {
    public static KProperty[] delegatedProperties = new KProperty[0];
    public Lazy lazyBtnTop = LazyKt.lazy(() -> requireView().findViewById(R.id.btnTop));
    public RecyclerView recycler;
    public Lazy refreshLayout = LazyKt.lazy(() -> requireView().findViewById(R.id.refreshLayout));
    public Lazy stateLayout = LazyKt.lazy(() -> requireView().findViewById(R.id.stateLayout));
    private final Lazy skeleton = LazyKt.lazy(new LayoutInvoker(this, 1));
    private final Lazy stateController = LazyKt.lazy(new LayoutInvoker(this, 2));

    /**
     * Returns null until setUp has stored the list's recycler.
     */
    public RecyclerView getListView() {
        return recycler;
    }

    @Override
    protected void setUp(VodList list) {
        recycler = list.getRecycler();
        list.setState((StateLayout) stateController.getValue());
        list.setFinish(() -> {
            new LayoutInvoker(this, 0).invoke();
            ((RecyclerSkeleton) skeleton.getValue()).showOriginal();
            return Unit.INSTANCE;
        });
        list.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 22));
        recycler.addOnScrollListener(new DiscoverScrollListener(this, 7));
    }

    @Override
    protected void firstLoad() {
        ((RecyclerSkeleton) skeleton.getValue()).showSkeleton();
        // The skeleton is shown before the load starts, so it covers the list until the finish
        // callback swaps it back.
        loadData(true);
    }
}
