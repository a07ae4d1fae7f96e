package com.lannodor;

import androidx.fragment.app.Fragment;

import com.databinding.RefreshListBinding;

/** A list page with pull-to-refresh: whether a load is running, and its views. */
public abstract class RefreshPage extends Fragment {
    public static final class ViewState {
        public boolean loading;
    }

    private final ViewState viewState = new ViewState();
    protected RefreshListBinding binding;

    public ViewState getViewState() {
        return viewState;
    }

    public RefreshListBinding getBinding() {
        return binding;
    }
}
