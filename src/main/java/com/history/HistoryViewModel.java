package com.history;

import androidx.lifecycle.ViewModelKt;

import com.solrenix.film.video.ui.shelf.EditModeViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

// View model of the history screen: the history store and the ids selected for deletion.
public class HistoryViewModel extends EditModeViewModel {
    public final HistoryModel historyModel = new HistoryModel(ViewModelKt.getViewModelScope(this));
    public final Set<String> selectedIds = new LinkedHashSet<>();
}
