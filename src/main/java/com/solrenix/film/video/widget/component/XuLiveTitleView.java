/*
 * Holds only a back button at the frame's default top-left spot, with its taps handed to a handler
 * built with this view. It tracks no play or player state, so it stays visible wherever its parent
 * shows it.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.ImageView;

import com.calrinia.ClickHandler;

// Title bar of the live player; back leaves fullscreen (ClickHandler 21).
public class XuLiveTitleView extends XuVodComponent {
    public XuLiveTitleView(Context context) {
        super(context);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new ClickHandler(this, 21));
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
