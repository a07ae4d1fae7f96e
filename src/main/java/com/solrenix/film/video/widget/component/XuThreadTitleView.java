/*
 * Thread-player overlay with a single back button at the top-left, whose taps go to a handler
 * built with this view. It keeps no state and overrides no player events.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.ImageView;

import com.calrinia.ClickHandler;

// Title bar of the thread video player; back leaves fullscreen (ClickHandler 22).
public class XuThreadTitleView extends XuVodComponent {
    public XuThreadTitleView(Context context) {
        super(context);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new ClickHandler(this, 22));
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
