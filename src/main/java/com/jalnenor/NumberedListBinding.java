/*
 * Inflates layout numbered_list through RecyclerBinding, which finds its recyclerView; the private
 * constructor leaves inflate as the only way to build one.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrenix.film.video.R;

/** View binding of layout/numbered_list.xml. */
public final class NumberedListBinding extends RecyclerBinding {
    private NumberedListBinding(View root) { super(root); }

    public static NumberedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NumberedListBinding(inflate(inflater, R.layout.numbered_list, parent, attachToParent));
    }
}
