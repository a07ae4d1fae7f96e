// Stand-in for a background-kit LinearLayout (obfuscated library view; its shape attributes are not needed here).
package com.b.bk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BKLinearLayout extends LinearLayout {
    public BKLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
