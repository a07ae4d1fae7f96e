/*
 * Builds the page's RefreshListBinding from the list's views and gives the list this page's
 * ViewState, so both share one loading flag.
 */
package com.lannodor;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.databinding.RefreshListBinding;

/** A list page with pull-to-refresh: whether a load is running, and its views. */
public abstract class RefreshPage extends VodListFragment {
    public static final class ViewState {
        public boolean loading;
    }

    /**
     * One instance for the page's life; setUp hands this same object to the list.
     */
    private final ViewState viewState = new ViewState();
    protected RefreshListBinding binding;

    public ViewState getViewState() {
        return viewState;
    }

    public RefreshListBinding getBinding() {
        return binding;
    }

    @Override
    protected void setUp(VodList list) {
        binding = new RefreshListBinding(list.getRoot(), list.getRefresh(), list.getState());
        list.setViewState(viewState);
    }
}
