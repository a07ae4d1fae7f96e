/*
 * A static block registers the VodHistory row kind in ItemTypes.types when the class loads, before
 * any instance exists. The row binder reaches its activity by casting the row's context, and reads
 * HistoryViewModel for edit mode and the selected ids. onCreate builds the shelf page, takes the
 * adapter from StartupValueFactory 1, observes edit mode and the history items, then loads.
 * loadData marks viewState as loading until the history model's load callback clears it and
 * finishes the refresh animation.
 */
package com.solrenix.film.video.ui.shelf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.adapter.MultiTypeAdapter;
import com.app.ItemTypes;
import com.databinding.RefreshListBinding;
import com.history.HistoryViewModel;
import com.history.VodHistory;
import com.itemtype.SetItemsKt;
import com.jalderen.ComponentAdapter;
import com.lannodor.HistoryClickListener;
import com.lannodor.HistoryDialogListener;
import com.lannodor.RefreshPage;
import com.lannodor.StartupValueFactory;
import com.router.Router;

// Watch history: the videos the user watched, pulled to refresh; a tap plays one again, and edit mode selects entries
// to delete. The app's list adapter (StartupValueFactory 1) shows them through the row kind registered here.
public class HistoryActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    private final RefreshPage.ViewState viewState = new RefreshPage.ViewState();
    protected RefreshListBinding binding;
    public View editBar;
    public ShelfPage page;
    public MultiTypeAdapter adapter;

    static {
        ItemTypes.types.add(ShelfPage.row(VodHistory.class, (row, item) -> {
            // Throws ClassCastException if a row is inflated with a context other than a
            // HistoryActivity.
            HistoryActivity activity = (HistoryActivity) row.getContext();
            HistoryViewModel vm = activity.viewModel();
            // Selection is keyed by vodId, so every entry of the same video is checked or
            // unchecked together.
            ShelfPage.check(row, item.getVodName() + " " + item.getEpisodeName(), vm.editMode.getValue() ? vm.selectedIds.contains(item.getVodId()) : null);
            row.setOnClickListener(v -> {
                if (!vm.editMode.getValue()) {
                    Router.open(activity, Uri.parse("vod/player?vodId=" + item.getVodId() + "&episodeId=" + item.getEpisodeId()), new Bundle(), null, null);
                } else if (!vm.selectedIds.remove(item.getVodId())) {
                    vm.selectedIds.add(item.getVodId());
                }
                // Every row is redrawn, so all entries sharing the vodId update at once.
                activity.adapter.notifyDataSetChanged();
            });
            return kotlin.Unit.INSTANCE;
        }));
    }

    public RefreshPage.ViewState getViewState() {
        return viewState;
    }

    public RefreshListBinding getBinding() {
        return binding;
    }

    /**
     * The provider returns the same instance for this activity on each call, so the binder and the
     * observers share one selection.
     */
    public HistoryViewModel viewModel() {
        return new ViewModelProvider(this).get(HistoryViewModel.class);
    }

    // The edit toggle.
    public Checkable selectionState() {
        return page.btnEdit;
    }

    public void setEditing(boolean editing) {
        viewModel().setEditMode(editing);
    }

    public String trackPage() {
        return "history";
    }

    public void loadData(boolean refresh) {
        // Stays true from the start of a load until the model calls back.
        viewState.loading = true;
        viewModel().historyModel.load(() -> {
            viewState.loading = false;
            // The refresh animation stops only inside the load callback.
            binding.refreshLayout.finishRefresh();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new ShelfPage(this, "观看历史");
        binding = new RefreshListBinding(page.root, page.refresh, page.recycler);
        editBar = page.btnDelete;
        // Throws ClassCastException unless the factory yields a MultiTypeAdapter.
        adapter = (MultiTypeAdapter) new StartupValueFactory(1).invoke();
        page.recycler.setAdapter(adapter);
        page.btnBack.setOnClickListener(new HistoryClickListener(this, 0));
        // A checked toggle turns edit mode off directly; an unchecked one hands the click to
        // HistoryClickListener with 1.
        page.btnEdit.setOnClickListener(v -> {
            if (page.btnEdit.isChecked()) {
                setEditing(false);
            } else {
                new HistoryClickListener(this, 1).onClick(v);
            }
        });
        page.btnDelete.setOnClickListener(v -> ShelfPage.confirm(this, "删除所选的记录?", new HistoryDialogListener(this, 0), new HistoryDialogListener(this, 1)));
        page.refresh.setOnRefreshListener(new ComponentAdapter(this, 5));
        HistoryViewModel vm = viewModel();
        vm.editMode.observe(this, on -> {
            // Leaving edit mode drops the selection so it does not carry into the next edit.
            if (!on) vm.selectedIds.clear();
            page.showEditMode(on);
        });
        vm.historyModel.getItems().observe(this, list -> {
            // Each new history list replaces the rows, and an empty one shows the empty state.
            SetItemsKt.setItems(adapter, list);
            page.showRows(list);
        });
        loadData(true);
    }
}
