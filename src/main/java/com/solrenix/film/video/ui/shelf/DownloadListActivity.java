/*
 * onCreate reads the optional vodId, builds the shelf page and an adapter with two row kinds,
 * download items and task groups, and observes both lists of DownloadTasksModel. Any change to
 * either list calls show, which rebuilds all rows: with a vodId it reloads that video's downloaded
 * items and sorts them with ItemComparator 2, and without one it joins the two lists once both
 * have values. Edit mode lives in EditModeViewModel; its observer clears the selection on leaving
 * and redraws through showEditMode.
 */
package com.solrenix.film.video.ui.shelf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.adapter.MultiTypeAdapter;
import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.c.ui.state.StateLayout;
import com.compare.ItemComparator;
import com.gL3.PlayerUtils2;
import com.itemtype.SetItemsKt;
import com.lannodor.DownloadDeleteListener;
import com.lannodor.DownloadTasksModel;
import com.router.Router;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

// The download screen. Without a vodId: the unfinished tasks in state order, then the finished downloads grouped per
// video (a group opens that video's screen). With one: that video's finished episodes (a tap plays one), with an
// edit mode for deleting them.
public class DownloadListActivity extends AppCompatActivity {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
    /**
     * Indexed by item state, 0 to 7; for example state 1 shows 暂停. State 3 never reads it, because
     * that state shows the downloaded size instead, and a state outside 0 to 7 throws.
     */
    private static final String[] STATES = {"等待", "暂停", "下载中", "", "下载失败", "删除中", "", "等待"};
    /**
     * Filled only in single-video mode; in the all-downloads mode show hands the adapter a newly
     * joined list instead.
     */
    public final ArrayList<VodDownloadItem> items = new ArrayList<>();
    /**
     * Episode ids picked in edit mode; a set ignores a duplicate pick, and the linked set keeps
     * pick order.
     */
    public final Set<String> selectedEpisodeIds = new LinkedHashSet<>();
    public MultiTypeAdapter adapter;
    public ShelfPage page;
    private String vodId;

    /**
     * The provider returns the same instance for this activity on each call, so every caller sees
     * one shared editMode.
     */
    public EditModeViewModel viewModel() {
        return new ViewModelProvider(this).get(EditModeViewModel.class);
    }

    public StateLayout stateLayout() {
        return page.state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when opened without the extra, which selects the all-downloads mode.
        vodId = getIntent().getStringExtra("vodId");
        page = new ShelfPage(this, "下载");
        adapter = new MultiTypeAdapter(ShelfPage.row(VodDownloadItem.class, (row, item) -> {
            // In edit mode the row shows whether its episode is selected; outside it, null hides
            // the check mark.
            ShelfPage.check(row, item.getTitle() + " " + item.getEpisodeTitle() + " " + (item.getState() == 3 ? Formatter.formatFileSize(this, item.getDownloadSize())
                    : STATES[item.getState()]), viewModel().editMode.getValue() ? selectedEpisodeIds.contains(item.getEpisodeId()) : null);
            row.setOnClickListener(v -> {
                if (!viewModel().editMode.getValue()) {
                    // Outside edit mode a tap opens the player route, for example
                    // vod/player?vodId=5&episodeId=9 for video 5, episode 9.
                    Router.open(this, Uri.parse("vod/player?vodId=" + item.getId() + "&episodeId=" + item.getEpisodeId()), new Bundle(), null, null);
                } else if (!selectedEpisodeIds.remove(item.getEpisodeId())) {
                    selectedEpisodeIds.add(item.getEpisodeId());
                }
                // All rows are redrawn so the check marks follow the selection.
                adapter.notifyDataSetChanged();
            });
            return kotlin.Unit.INSTANCE;
        }), ShelfPage.row(TaskGroup.class, (row, group) -> {
            ShelfPage.check(row, group.getTitle() + " " + group.getCount() + " " + Formatter.formatFileSize(this, group.getSize()), null);
            // A group reopens this screen with its id as vodId, which switches it to single-video
            // mode.
            row.setOnClickListener(v -> startActivity(new Intent(this, DownloadListActivity.class).putExtra("vodId", group.getId())));
            return kotlin.Unit.INSTANCE;
        }));
        page.recycler.setAdapter(adapter);
        page.btnBack.setOnClickListener(v -> finish());
        // The edit toggle is offered only in single-video mode.
        page.btnEdit.setVisibility(vodId == null ? View.GONE : View.VISIBLE);
        // Asks for the opposite of the button's current check; the editMode observer then sets the
        // check through showEditMode.
        page.btnEdit.setOnClickListener(v -> viewModel().setEditMode(!page.btnEdit.isChecked()));
        page.btnDelete.setOnClickListener(v -> ShelfPage.confirm(this, "删除所选的下载?", new DownloadDeleteListener(this, 0), new DownloadDeleteListener(this, 1)));
        // No pull to refresh here; rows change only through the model's LiveData.
        page.refresh.setEnableRefresh(false);
        viewModel().editMode.observe(this, on -> {
            // Leaving edit mode drops the selection so it does not carry into the next edit.
            if (!on) selectedEpisodeIds.clear();
            page.showEditMode(on);
        });
        DownloadTasksModel model = new ViewModelProvider(this).get(DownloadTasksModel.class);
        // Both lists trigger show, because the all-downloads mode needs both before it can join
        // them.
        model.downloadingTasks.observe(this, list -> show(model));
        model.taskGroups.observe(this, list -> show(model));
    }

    private void show(DownloadTasksModel model) {
        // rows starts as items, so it is also used while either list is still null; at first items
        // is empty, which shows the empty state.
        List rows = items;
        if (vodId != null) {
            items.clear();
            items.addAll(PlayerUtils2.Companion.getDownloadedItems(this, vodId));
            CollectionsKt.sortWith(items, new ItemComparator(2));
        } else if (model.downloadingTasks.getValue() != null && model.taskGroups.getValue() != null) {
            // Unfinished tasks come first, then groups; for example 2 tasks and 3 groups give 5
            // rows.
            rows = CollectionsKt.plus(model.downloadingTasks.getValue(), model.taskGroups.getValue());
        }
        SetItemsKt.setItems(adapter, rows);
        page.showRows(rows);
    }
}
