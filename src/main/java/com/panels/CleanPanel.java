package com.panels;

import android.view.View;
import android.widget.TextView;

// Clean-mode switch of a screen: the bars it hides and the switch's label.
public class CleanPanel {
    public final View actionBar;
    public final View bottomBar;
    public final TextView cleanText;

    public CleanPanel(View actionBar, View bottomBar, TextView cleanText) {
        this.actionBar = actionBar;
        this.bottomBar = bottomBar;
        this.cleanText = cleanText;
    }
}
