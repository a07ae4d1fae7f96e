/*
 * Inflates layout sheet_list through RecyclerBinding, which finds its recyclerView; inflate is the
 * only way to build one.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrenix.film.video.R;

/** View binding of layout/sheet_list.xml. */
public final class SheetListBinding extends RecyclerBinding {
    private SheetListBinding(View root) { super(root); }

    public static SheetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SheetListBinding(inflate(inflater, R.layout.sheet_list, parent, attachToParent));
    }
}
