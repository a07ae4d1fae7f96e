package com.lannodor;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

// Download lists of the shelf: unfinished tasks in state order and finished ones grouped per video (DownloadGroupBuilder fills them).
public class DownloadTasksModel extends ViewModel {
    public int downloadingCount;
    public final ListData downloadingTasks = new ListData();
    public final ListData taskGroups = new ListData();

    public static final class ListData extends MutableLiveData<List> {
        public void update(List list) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(list);
            } else {
                postValue(list);
            }
        }
    }
}
