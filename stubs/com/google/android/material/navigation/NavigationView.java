// Stand-in for material's NavigationView (material 1.2.1 keeps these members private and has no left/right inset scrims): the members the app calls, under their real names.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.navigation.NavigationInsets;

public class NavigationView extends ScrimInsetsFrameLayout {
    public final int[] tmpLocation = new int[2];
    public final NavigationInsets presenter;
    public boolean topInsetScrimEnabled = true, bottomInsetScrimEnabled = true;
    public boolean drawLeftInsetForeground, drawRightInsetForeground;

    public NavigationView(Context context) { this(context, null); }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout header = new LinearLayout(context);
        addView(header);
        presenter = new NavigationInsets(header, this);
    }

    public void setDrawLeftInsetForeground(boolean draw) { drawLeftInsetForeground = draw; invalidate(); }

    public void setDrawRightInsetForeground(boolean draw) { drawRightInsetForeground = draw; invalidate(); }
}
