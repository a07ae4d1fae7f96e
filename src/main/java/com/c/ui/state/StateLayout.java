package com.c.ui.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

// Page state container: shows its content children, or one of the loading, empty and error views over them.
public class StateLayout extends FrameLayout {
    public View loadingView;
    public View emptyView;
    public View errorView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows only the given state view; null shows the content.
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            child.setVisibility(state == null ? (isState ? GONE : VISIBLE) : (child == state ? VISIBLE : GONE));
        }
    }

    private View add(View view) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return view;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar bar = new ProgressBar(getContext());
            loadingView = new FrameLayout(getContext());
            ((FrameLayout) loadingView).addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            add(loadingView);
        }
        show(loadingView);
    }

    public void showEmpty() {
        show(状态管理的空状态(() -> new View(getContext())));
    }

    public void showError() {
        if (errorView == null) {
            errorView = add(new View(getContext()));
        }
        show(errorView);
    }

    // The empty-state view, made once by the creator and kept.
    public View 状态管理的空状态(Function0<? extends View> creator) {
        if (emptyView == null) {
            emptyView = add(creator.invoke());
        }
        return emptyView;
    }
}
