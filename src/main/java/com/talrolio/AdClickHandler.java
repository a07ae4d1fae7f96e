/*
 * Handles a tap on an ad slot: every tap logs one line with the slot code, source and label, and
 * opens the item's link in a viewing activity only when that link is non-empty.
 */
package com.talrolio;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.c.marketing.base.ItemInfo;
import com.dralafen.AppLogger;

/** Click on a loaded ad slot: logs the slot and opens the placement's link. code names the slot type. */
final class AdClickHandler implements View.OnClickListener {
    private final int code;
    private final View view;
    private final ItemInfo info;
    private final String source;
    private final String label;

    AdClickHandler(int code, View view, ItemInfo info, String source, String label) {
        this.code = code;
        this.view = view;
        this.info = info;
        this.source = source;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        AppLogger.info("ad click " + code + " " + source + " " + label);
        if (!TextUtils.isEmpty(info.link)) {
            // Starts from the stored view's context, not the tapped one; NEW_TASK lets that
            // context be one that is not an activity.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
