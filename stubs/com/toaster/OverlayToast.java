// Stand-in for the Toaster library's window toast (renamed): the view is added to the activity window, or as an app overlay, and removed after its duration.
package com.toaster;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class OverlayToast implements com.toast.ToastHandle {
    private final Context context;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View view;
    private TextView message;
    private int duration;
    private boolean showing;
    private final Runnable hide = this::cancel;

    public OverlayToast(Context context) {
        this.context = context;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        if (!(context instanceof Activity)) {
            params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    @Override
    public void cancel() {
        ToastRequest.HANDLER.removeCallbacks(hide);
        if (showing) {
            showing = false;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(view);
        }
    }

    @Override
    public void setView(View view) {
        this.view = view;
        message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        params.gravity = gravity;
        params.x = xOffset;
        params.y = yOffset;
    }

    @Override
    public void setMargin(float horizontal, float vertical) {
        params.horizontalMargin = horizontal;
        params.verticalMargin = vertical;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setText(CharSequence text) {
        if (message != null) {
            message.setText(text);
        }
    }

    @Override
    public void show() {
        if (showing || view == null) {
            return;
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        showing = true;
        // Toast.LENGTH_LONG (1) stays 3.5 s, LENGTH_SHORT 2 s, as the platform toast does.
        ToastRequest.HANDLER.postDelayed(hide, duration == 1 ? 3500 : 2000);
    }
}
