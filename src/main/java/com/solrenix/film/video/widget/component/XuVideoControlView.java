package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrinia.ClickHandler;

// Controls of the short-video player; its option button opens popupContent above itself (ClickHandler 23).
public class XuVideoControlView extends XuVodComponent {
    public final View anchorView;
    public final View popupContent;
    public final PopupWindow popupWindow;

    public XuVideoControlView(Context context) {
        super(context);
        anchorView = new TextView(context);
        anchorView.setOnClickListener(new ClickHandler(this, 23));
        addView(anchorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.BOTTOM));
        popupContent = new TextView(context);
        popupWindow = new PopupWindow(popupContent, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }
}
