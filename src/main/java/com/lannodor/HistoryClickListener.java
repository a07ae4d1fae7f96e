/*
 * Handles two clicks on the history screen: variant 0 closes the activity, and any other variant
 * toggles the selection state and switches the screen into editing.
 */
package com.lannodor;

import android.view.View;

import com.solrenix.film.video.ui.shelf.HistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final int variant;
    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity historyActivity, int i) {
        this.variant = i;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity historyActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = HistoryActivity.CLASS_INIT;
                historyActivity.finish();
                break;
            default:
                int i2 = HistoryActivity.CLASS_INIT;
                historyActivity.selectionState().toggle();
                historyActivity.setEditing(true);
                // The tracking report is sent only while the activity's editBar field is still
                // null.
                if (historyActivity.editBar == null) {
                    TrackHelper.report(historyActivity.trackPage(), "10006");
                }
                break;
        }
    }
}
