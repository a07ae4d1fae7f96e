package com.control;

import android.view.View;

import com.c.ui.list.VodListFragment;

// A list page whose load-more control (loadMore) is switched off while the list refreshes.
public abstract class PlaybackController extends VodListFragment {
    public View loadMore;
}
