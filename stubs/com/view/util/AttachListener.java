// Stand-in for material's ViewUtils attach listener (R8-merged; kind 0): requests insets once the view is attached.
package com.view.util;

import android.view.View;

import androidx.core.view.ViewCompat;

public class AttachListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachListener(int kind) { this.kind = kind; }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);
    }

    @Override public void onViewDetachedFromWindow(View v) {}
}
