/*
 * Inflates layout popup_list through RecyclerBinding, which finds its recyclerView; inflate is the
 * only way to build one.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrenix.film.video.R;

/** View binding of layout/popup_list.xml. */
public final class PopupListBinding extends RecyclerBinding {
    private PopupListBinding(View root) { super(root); }

    public static PopupListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PopupListBinding(inflate(inflater, R.layout.popup_list, parent, attachToParent));
    }
}
