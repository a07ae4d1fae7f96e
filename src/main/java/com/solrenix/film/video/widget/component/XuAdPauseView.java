package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.image.loader.TypedWrapper;
import com.registry.Registry;
import coil.ImageLoader;
import com.talrolio.ActionDispatcher;

import xyz.doikki.videoplayer.controller.ControlWrapper;

// Pause-ad view over the player: load(url) shows its image through the app's image loader, and the request's listener
// (TypedWrapper) hides the view when the image fails; the close button hides it and hands back to the player controls
// (ActionDispatcher 19).
public class XuAdPauseView extends FrameLayout {
    public ControlWrapper controlWrapper;
    public final ImageView image;

    public XuAdPauseView(Context context) {
        super(context);
        image = new ImageView(context);
        addView(image);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> new ActionDispatcher(this, 19).invoke(v));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void load(String url) {
        setVisibility(VISIBLE);
        Registry.INSTANCE.get(ImageLoader.class, "coil").enqueue(url, image, new TypedWrapper(this, 31));
    }
}
