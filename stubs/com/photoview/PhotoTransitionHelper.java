// Stand-in for PhotoPreview's enter/exit transition helper (obfuscated library internals): the views it animates and its end.
package com.photoview;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class PhotoTransitionHelper {
    public static final TimeInterpolator INTERPOLATOR = new DecelerateInterpolator();
    public long duration = 300;
    public final View contentView;
    public final ImageView photoView;
    public boolean imageMissing = true;
    public Runnable onComplete;

    public PhotoTransitionHelper(View contentView, ImageView photoView) {
        this.contentView = contentView;
        this.photoView = photoView;
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public void complete(boolean entered) {
        if (onComplete != null) onComplete.run();
    }
}
