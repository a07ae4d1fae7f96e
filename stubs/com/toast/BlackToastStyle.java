// Stand-in for the Toaster library's BlackToastStyle (renamed): white text on a dark rounded box, centred on the screen.
package com.toast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BlackToastStyle implements ToastStyle {
    @Override
    public View createView(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setId(android.R.id.message);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xEEFFFFFF);
        text.setPadding((int) (24 * dp), (int) (16 * dp), (int) (24 * dp), (int) (16 * dp));
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xB3000000);
        box.setCornerRadius(10 * dp);
        text.setBackground(box);
        return text;
    }

    @Override public int getGravity() { return Gravity.CENTER; }
    @Override public int getXOffset() { return 0; }
    @Override public int getYOffset() { return 0; }
    @Override public float getHorizontalMargin() { return 0; }
    @Override public float getVerticalMargin() { return 0; }
}
