package com.state;

import android.view.View;
import android.view.ViewGroup;

import com.c.ui.state.StateLayout;

// Puts a view under page-state control: a StateLayout is used as it is, any other view is wrapped in one in its place.
public final class StateBuilder {
    public StateLayout wrap(View view) {
        if (view instanceof StateLayout) {
            return (StateLayout) view;
        }
        StateLayout layout = new StateLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, params);
        }
        layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
