/*
 * Inflates layout panel_list through RecyclerBinding, which finds its recyclerView; inflate is the
 * only way to build one.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrenix.film.video.R;

/** View binding of layout/panel_list.xml. */
public final class PanelListBinding extends RecyclerBinding {
    private PanelListBinding(View root) { super(root); }

    public static PanelListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PanelListBinding(inflate(inflater, R.layout.panel_list, parent, attachToParent));
    }
}
