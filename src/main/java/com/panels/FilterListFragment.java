package com.panels;

import com.c.ui.list.VodList;
import com.calrinia.ClickHandler;
import com.calrinia.GridListFragment;
import com.databinding.ListBinding;
import com.databinding.ListPageBinding;
import com.talrolio.ActionDispatcher;
import com.talrolio.DiscoverScrollListener;

import kotlin.reflect.KProperty;

// Filtered list screen (the filters sit in its app bar): its state controller with a retry button, and a
// back-to-top button that also expands the app bar.
public class FilterListFragment extends GridListFragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    @Override
    protected void setUp(VodList list) {
        stateController = list.getState();
        list.getRetry().setOnClickListener(new ClickHandler(this, 7));
        ListPageBinding page = new ListPageBinding(list.getRoot(), list.getRecycler(), list.getAppBar());
        list.getBtnTop().setOnClickListener(v -> new ActionDispatcher(page, 8).invoke(v));
        list.getRecycler().addOnScrollListener(new DiscoverScrollListener(new ListBinding(list.getRoot(), list.getBtnTop(), list.getRecycler()), 9));
    }
}
