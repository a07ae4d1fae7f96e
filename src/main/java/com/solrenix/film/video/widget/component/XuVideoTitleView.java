/*
 * Short-video overlay with one back button at the top-left. Its taps go to a handler constructed
 * with this view, and no player state is tracked.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.ImageView;

import com.calrinia.ClickHandler;

// Title bar of the short-video player; back leaves fullscreen (ClickHandler 25).
public class XuVideoTitleView extends XuVodComponent {
    public XuVideoTitleView(Context context) {
        super(context);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new ClickHandler(this, 25));
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
