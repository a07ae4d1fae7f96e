package com.solrenix.film.video.ui.shelf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.adapter.MultiTypeAdapter;
import com.c.data.VodDownloadItem;
import com.c.ui.state.StateLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.KProperty;

// The downloaded episodes of one video, with an edit mode for deleting them.
public class DownloadListActivity extends AppCompatActivity {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
    public final ArrayList<VodDownloadItem> items = new ArrayList<>();
    public final Set<String> selectedEpisodeIds = new LinkedHashSet<>();
    public MultiTypeAdapter adapter;
    protected StateLayout stateLayout;

    public EditModeViewModel viewModel() {
        return new ViewModelProvider(this).get(EditModeViewModel.class);
    }

    public StateLayout stateLayout() {
        return stateLayout;
    }
}
