/*
 * A list page wired in setUp: the binding is filled from the VodList before pull handling
 * (ComponentAdapter kind 12) and scroll handling (DiscoverScrollListener kind 2) are attached, and
 * the binding stays null until setUp runs.
 */
package com.talrolio;

import com.c.ui.list.VodList;
import com.c.ui.list.VodListFragment;
import com.databinding.ListBinding;
import com.jalderen.ComponentAdapter;

import kotlin.reflect.KProperty;

// Pull-to-refresh list page with a back-to-top button.
public class ViewModelHolder extends VodListFragment {
    public static KProperty[] delegatedProperties = new KProperty[0];
    public ListBinding binding;

    @Override
    protected void setUp(VodList list) {
        binding = new ListBinding(list.getRoot(), list.getBtnTop(), list.getRecycler());
        list.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 12));
        binding.recycler.addOnScrollListener(new DiscoverScrollListener(this, 2));
    }
}
