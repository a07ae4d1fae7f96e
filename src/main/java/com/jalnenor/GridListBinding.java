/*
 * Inflates layout grid_list through RecyclerBinding, which finds its recyclerView; the private
 * constructor leaves inflate as the only way to build one.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrenix.film.video.R;

/** View binding of layout/grid_list.xml. */
public final class GridListBinding extends RecyclerBinding {
    private GridListBinding(View root) { super(root); }

    public static GridListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GridListBinding(inflate(inflater, R.layout.grid_list, parent, attachToParent));
    }
}
