/*
 * Keeps in the binder's viewsByKey map, keyed by each view's tag under binder.tagKey, a weak
 * reference to the view while it is attached, and removes it on detach.
 */
package com.listeners;

import android.view.View;

import com.dralafen.ViewBinder;

import java.lang.ref.WeakReference;

// Keeps a ViewBinder's view of each key while the view is attached (kind 1).
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final ViewBinder binder;
    public final int kind;

    public AttachListener(ViewBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // A later view with the same tag replaces the earlier entry.
        binder.viewsByKey.put(view.getTag(binder.tagKey), new WeakReference<>(view));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        binder.viewsByKey.remove(view.getTag(binder.tagKey));
    }
}
