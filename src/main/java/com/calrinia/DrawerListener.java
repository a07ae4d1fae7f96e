/*
 * Sets up a pull-to-refresh page whose StateLayout comes from ActionInvoker kind 2 and is built on
 * first access. setUp captures the list's views in a RefreshListBinding, installs that state
 * controller, and wires the finish, retry and refresh handlers. firstLoad delegates to
 * ActionInvoker kind 1.
 */
package com.calrinia;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.c.ui.state.StateLayout;
import com.databinding.RefreshListBinding;
import com.jalderen.ComponentAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

// Pull-to-refresh list page: the state controller wraps its content; the first load, the refresh end and the
// retry go through ActionInvoker and ClickHandler.
public class DrawerListener extends VodListFragment {
    public static int STABLE;
    protected RefreshListBinding binding;
    private final Lazy stateController = LazyKt.lazy(new ActionInvoker(this, 2));

    public RefreshListBinding getBinding() {
        return binding;
    }

    public StateLayout getStateController() {
        return (StateLayout) stateController.getValue();
    }

    @Override
    protected void setUp(VodList list) {
        // The binding is built before setState below, so its contentView keeps the list's own
        // state view, not the one installed next.
        binding = new RefreshListBinding(list.getRoot(), list.getRefresh(), list.getState());
        list.setState(getStateController());
        list.setFinish(new ActionInvoker(this, 0));
        list.getRetry().setOnClickListener(new ClickHandler(this, 1));
        list.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 24));
    }

    @Override
    protected void firstLoad() {
        new ActionInvoker(this, 1).invoke();
    }
}
