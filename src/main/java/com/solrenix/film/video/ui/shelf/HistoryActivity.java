package com.solrenix.film.video.ui.shelf;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.databinding.RefreshListBinding;
import com.history.HistoryViewModel;
import com.lannodor.RefreshPage;

// Watch history screen.
public abstract class HistoryActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    private final RefreshPage.ViewState viewState = new RefreshPage.ViewState();
    protected RefreshListBinding binding;
    protected Checkable selectAll;
    public View editBar;

    public RefreshPage.ViewState getViewState() {
        return viewState;
    }

    public RefreshListBinding getBinding() {
        return binding;
    }

    public HistoryViewModel viewModel() {
        return new ViewModelProvider(this).get(HistoryViewModel.class);
    }

    // The "select all" switch of the edit bar.
    public Checkable selectionState() {
        return selectAll;
    }

    public void setEditing(boolean editing) {
        viewModel().setEditMode(editing);
    }

    public abstract String trackPage();

    public abstract void loadData(boolean refresh);
}
