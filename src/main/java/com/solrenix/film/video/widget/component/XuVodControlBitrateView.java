/*
 * Shows a vertical list of quality names over the video. Each showQualities call rebuilds the list
 * and wires every entry to pass its name to the caller's callback. After that callback runs,
 * further work is posted to this view's message queue.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnora.ActionRunnable;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Quality (bitrate) chooser over the video; bitratePanel holds the choices and closes once one is chosen. */
public class XuVodControlBitrateView extends XuVodComponent {
    public final LinearLayout bitratePanel;

    public XuVodControlBitrateView(Context context) {
        super(context);
        bitratePanel = new LinearLayout(context);
        bitratePanel.setOrientation(LinearLayout.VERTICAL);
        addView(bitratePanel);
    }

    public void showQualities(List<String> names, Function1<String, ?> onChoose) {
        // Clears entries from any earlier call so choices don't pile up; an empty list leaves an
        // empty panel that is still made visible.
        bitratePanel.removeAllViews();
        for (String name : names) {
            TextView choice = new TextView(getContext());
            choice.setText(name);
            choice.setOnClickListener(v -> {
                onChoose.invoke(name);
                // Posted rather than run at once, so it runs after the click handler and the
                // caller's callback have returned.
                post(new ActionRunnable(this, 9));
            });
            bitratePanel.addView(choice);
        }
        bitratePanel.setVisibility(VISIBLE);
    }
}
