/*
 * A plain FrameLayout that can only be built with attributes, as layout inflation does.
 */
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Container of the like button.
public class LikeLayout extends FrameLayout {
    public static int CLASS_INIT;

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
