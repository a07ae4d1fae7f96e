// Stand-in for the Toaster library's IToastStyle (renamed): the toast's view and placement.
package com.toast;

import android.content.Context;
import android.view.View;

public interface ToastStyle {
    View createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}
