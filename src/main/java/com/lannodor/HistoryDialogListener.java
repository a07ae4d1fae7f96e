/*
 * Handles the two buttons of the history confirmation dialog: variant 0 deletes the view model's
 * selected history ids, and any other variant only leaves edit mode.
 */
package com.lannodor;

import android.content.DialogInterface;

import com.history.HistoryViewModel;
import com.solrenix.film.video.ui.shelf.HistoryActivity;

public final class HistoryDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final HistoryActivity activity;

    public HistoryDialogListener(HistoryActivity historyActivity, int i) {
        this.variant = i;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryActivity historyActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i2 = HistoryActivity.CLASS_INIT;
                HistoryViewModel viewModel = historyActivity.viewModel();
                // This branch does not call setEditMode; the whole selected set is handed to the
                // history model in one call.
                viewModel.historyModel.delete(viewModel.selectedIds);
                break;
            default:
                int i3 = HistoryActivity.CLASS_INIT;
                historyActivity.viewModel().setEditMode(false);
                break;
        }
    }
}
