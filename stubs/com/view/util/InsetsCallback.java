// Stand-in for material's ViewUtils.OnApplyWindowInsetsListener: receives insets with the view's padding from before any insets.
package com.view.util;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.padding.PaddingSnapshot;

public interface InsetsCallback {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, PaddingSnapshot initialPadding);
}
