/*
 * Holds a list layout's root and its view with id recyclerView, looked up once at construction;
 * subclasses inflate their own layout through the shared helper.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrenix.film.video.R;

/** Base of the hand-written view bindings whose layout is one list: the root and its recyclerView. */
public abstract class RecyclerBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;

    RecyclerBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public View getRoot() { return root; }

    static View inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        // Inflating unattached and then adding keeps the returned view the layout root, not the
        // parent; parent must be non-null when attaching.
        if (attachToParent) parent.addView(root);
        return root;
    }
}
