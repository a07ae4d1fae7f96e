package com.history;

import com.solrenix.film.video.ui.shelf.EditModeViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

// View model of the history screen: the history store and the ids selected for deletion.
public class HistoryViewModel extends EditModeViewModel {
    public HistoryModel historyModel;
    public final Set<String> selectedIds = new LinkedHashSet<>();
}
