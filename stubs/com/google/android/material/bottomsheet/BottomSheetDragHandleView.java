// Stand-in for material's BottomSheetDragHandleView (added after the served material 1.2.1; obfuscated member names
// in the app's copy): a handle that expands or collapses the bottom sheet it sits in.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public static int c7N;

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Toggles the enclosing sheet between expanded and collapsed; false when there is no sheet. */
    public boolean Pun() {
        for (View v = this; v.getParent() instanceof View; v = (View) v.getParent()) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams && ((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof BottomSheetBehavior) {
                BottomSheetBehavior<?> sheet = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) lp).getBehavior();
                sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                return true;
            }
        }
        return false;
    }
}
