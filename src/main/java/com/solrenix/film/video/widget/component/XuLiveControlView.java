/*
 * Puts one button at the bottom-right corner of the live overlay and passes its taps to a handler
 * built with this view. The public controlListener is left unset here, so whoever builds the view
 * assigns it.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.ImageView;

import com.calrinia.ClickHandler;
import com.live.LiveControlListener;

// Controls of the live player; its control button reaches controlListener (ClickHandler 19).
public class XuLiveControlView extends XuVodComponent {
    /**
     * Null after construction; it stays null until a caller sets it.
     */
    public LiveControlListener controlListener;

    public XuLiveControlView(Context context) {
        super(context);
        ImageView control = new ImageView(context);
        control.setImageResource(android.R.drawable.ic_menu_more);
        control.setOnClickListener(new ClickHandler(this, 19));
        addView(control, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.BOTTOM));
    }
}
