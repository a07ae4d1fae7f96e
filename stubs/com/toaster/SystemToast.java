// Stand-in for the Toaster library's SystemToast (renamed): a platform Toast; text goes to the view's android.R.id.message.
package com.toaster;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class SystemToast implements com.toast.ToastHandle {
    protected final Toast toast;
    private TextView message;

    public SystemToast(Context context) {
        toast = new Toast(context);
    }

    @Override
    public void cancel() {
        toast.cancel();
    }

    @Override
    public void setView(View view) {
        toast.setView(view);
        message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public void setMargin(float horizontal, float vertical) {
        toast.setMargin(horizontal, vertical);
    }

    @Override
    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    @Override
    public void setText(CharSequence text) {
        if (message != null) {
            message.setText(text);
        } else {
            toast.setText(text);
        }
    }

    @Override
    public void show() {
        toast.show();
    }
}
