package com.c.ui.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.solrenix.film.video.R;
import com.state.StateLayoutCallback;

import kotlin.jvm.functions.Function0;

// Page state container: shows its content children, or one of the loading, empty and error views over them. The empty
// and error views are the app's state view (SimpleStateView, styled at start-up with its "切换DOH" button).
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
        show(状态管理的空状态(() -> stateView(R.string.common_presenter_no_content2, 0)));
    }

    public void showError() {
        show(errorState());
    }

    // The error view, made once: the error text and a retry button, whose click the page sets.
    public SimpleStateView errorState() {
        if (errorView == null) {
            errorView = add(stateView(R.string.list_error, R.string.list_retry));
        }
        return (SimpleStateView) errorView;
    }

    // The app's state view (StateLayoutCallback 7) with a text and the text of its right button (0: none).
    private SimpleStateView stateView(int text, int button) {
        SimpleStateView view = (SimpleStateView) new StateLayoutCallback(this, 7).invoke();
        view.getVText().setText(text);
        if (button != 0) view.getVButton().setText(button);
        SimpleStateView.更新空状态的显示(view);
        return view;
    }

    // The empty-state view, made once by the creator and kept.
    public View 状态管理的空状态(Function0<? extends View> creator) {
        if (emptyView == null) {
            emptyView = add(creator.invoke());
        }
        return emptyView;
    }
}
