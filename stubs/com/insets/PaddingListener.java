// Stand-in for material's ViewUtils.doOnApplyWindowInsets lambda (R8-merged; kind 4): hands each insets pass a copy of the initial padding.
package com.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.RelativePadding;

public class PaddingListener implements OnApplyWindowInsetsListener {
    public final com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener callback;
    public final RelativePadding initialPadding;
    public final int kind;

    public PaddingListener(com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener callback, RelativePadding initialPadding, int kind) {
        this.callback = callback;
        this.initialPadding = initialPadding;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return callback.onApplyWindowInsets(v, insets, new RelativePadding(initialPadding));
    }
}
