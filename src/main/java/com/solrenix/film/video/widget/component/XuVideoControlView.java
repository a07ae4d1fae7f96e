/*
 * Short-video overlay with a text anchor at the bottom-right and a ready-made popup listing
 * playback speeds. The anchor's tap goes to a handler built with this view, which can reach the
 * public anchor, content and window fields. Nothing in this constructor shows the popup.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrinia.ClickHandler;

// Controls of the short-video player; its option button opens popupContent above itself (ClickHandler 23).
public class XuVideoControlView extends XuVodComponent {
    public final View anchorView;
    public final View popupContent;
    public final PopupWindow popupWindow;

    public XuVideoControlView(Context context) {
        super(context);
        TextView anchor = new TextView(context);
        anchor.setText("倍速");
        anchorView = anchor;
        anchorView.setOnClickListener(new ClickHandler(this, 23));
        addView(anchorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.BOTTOM));
        TextView speeds = new TextView(context);
        // Five speeds, one per line, sit in a single text view rather than as separate items.
        speeds.setText("0.75X\n1.0X\n1.25X\n1.5X\n2.0X");
        popupContent = speeds;
        // Focusable (last argument true), so while shown it takes key and touch input; its size
        // wraps the speed list.
        popupWindow = new PopupWindow(popupContent, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }
}
