// Stand-in for material's SideSheetBehavior (material 1.8+, absent from the usable 1.2.1): the members the app calls, under their real names, made accessible.
package com.google.android.material.sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1, STATE_SETTLING = 2, STATE_EXPANDED = 3, STATE_HIDDEN = 5;
    private int state = STATE_HIDDEN;
    public ViewDragHelper viewDragHelper;
    public WeakReference<V> viewRef;
    public com.sidesheet.SettleTracker settleTracker;

    public SideSheetBehavior() {}

    public SideSheetBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getState() { return state; }

    public void setStateInternal(int state) { this.state = state; }

    // Right-edge sheet: expanded shows the whole child at the parent's right edge, any other state hides it past that edge.
    private int leftFor(View child, int targetState) {
        int parentWidth = ((View) child.getParent()).getWidth();
        return targetState == STATE_EXPANDED ? parentWidth - child.getWidth() : parentWidth;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
            settleTracker = new com.sidesheet.SettleTracker(this, child);
            viewDragHelper = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
                // The library's drag callback captures the sheet for touch drags; this one never
                // does, so the sheet moves only through startSettling or layout.
                @Override public boolean tryCaptureView(View view, int pointerId) { return false; }
            });
        }
        parent.onLayoutChild(child, layoutDirection);
        if (state != STATE_SETTLING && state != STATE_DRAGGING) ViewCompat.offsetLeftAndRight(child, leftFor(child, state) - child.getLeft());
        return true;
    }

    public void startSettling(View child, int targetState, boolean isReleasingView) {
        int left = leftFor(child, targetState);
        boolean settling = viewDragHelper != null && (isReleasingView
                ? viewDragHelper.settleCapturedViewAt(left, child.getTop())
                : viewDragHelper.smoothSlideViewTo(child, left, child.getTop()));
        if (!settling) {
            setStateInternal(targetState);
            return;
        }
        setStateInternal(STATE_SETTLING);
        settleTracker.settleTo(targetState);
    }
}
