package com.solrenix.film.video.ui.shelf;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// View model of a list screen that has an edit (select and delete) mode.
public class EditModeViewModel extends ViewModel {
    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);

    public void setEditMode(boolean on) {
        editMode.setValue(on);
    }
}
