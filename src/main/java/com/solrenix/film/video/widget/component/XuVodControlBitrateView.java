package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.LinearLayout;

/** Quality (bitrate) chooser over the video; bitratePanel holds the choices. */
public class XuVodControlBitrateView extends XuVodComponent {
    public final LinearLayout bitratePanel;

    public XuVodControlBitrateView(Context context) {
        super(context);
        bitratePanel = new LinearLayout(context);
        bitratePanel.setOrientation(LinearLayout.VERTICAL);
        addView(bitratePanel);
    }
}
