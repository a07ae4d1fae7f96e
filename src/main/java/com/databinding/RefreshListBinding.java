/*
 * Holds a page's root, its SmartRefreshLayout and a content view.
 */
package com.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of a pull-to-refresh list page. */
public final class RefreshListBinding implements ViewBinding {
    private final View root;
    public final SmartRefreshLayout refreshLayout;
    public final View contentView;

    /**
     * Stores the views as given, with no lookup and no check that they sit under root or are
     * non-null.
     */
    public RefreshListBinding(View root, SmartRefreshLayout refreshLayout, View contentView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
