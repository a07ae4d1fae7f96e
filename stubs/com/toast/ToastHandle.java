// Stand-in for the Toaster library's IToast (renamed).
package com.toast;

import android.view.View;

public interface ToastHandle {
    void cancel();

    void setView(View view);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontal, float vertical);

    void setDuration(int duration);

    void setText(CharSequence text);

    void show();
}
