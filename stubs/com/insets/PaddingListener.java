// Stand-in for material's ViewUtils.doOnApplyWindowInsets lambda (R8-merged; kind 4): hands each insets pass a copy of the initial padding.
package com.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.padding.PaddingSnapshot;
import com.view.util.InsetsCallback;

public class PaddingListener implements OnApplyWindowInsetsListener {
    public final InsetsCallback callback;
    public final PaddingSnapshot initialPadding;
    public final int kind;

    public PaddingListener(InsetsCallback callback, PaddingSnapshot initialPadding, int kind) {
        this.callback = callback;
        this.initialPadding = initialPadding;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return callback.onApplyWindowInsets(v, insets, new PaddingSnapshot(initialPadding));
    }
}
