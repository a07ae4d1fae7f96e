// Stand-in for material's SideSheetBehavior state-settling tracker (renamed; material 1.2.1 has no side sheet): posts a settle step each frame until the sheet settles.
package com.sidesheet;

import android.view.View;

import com.evnora.ActionRunnable;

public class SettleTracker {
    public final Object behavior;
    public final View view;
    public boolean settlePosted;
    public int targetState;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!settlePosted) {
            view.postOnAnimation(new ActionRunnable(this, 2));
            settlePosted = true;
        }
    }
}
