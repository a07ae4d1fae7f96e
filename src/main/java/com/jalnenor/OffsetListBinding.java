/*
 * Inflates layout offset_list through RecyclerBinding, which finds its recyclerView; the private
 * constructor leaves inflate as the only way to build one.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrenix.film.video.R;

/** View binding of layout/offset_list.xml. */
public final class OffsetListBinding extends RecyclerBinding {
    private OffsetListBinding(View root) { super(root); }

    public static OffsetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OffsetListBinding(inflate(inflater, R.layout.offset_list, parent, attachToParent));
    }
}
