// Stand-in for appcompat's AppCompatSpinner.DropdownPopup (renamed): a ListPopupWindow that follows its anchor.
package com.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class AnchoredPopup extends ListPopupWindow {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public AnchoredPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
    }

    // The dropdown is as wide as its anchor, less the anchor's padding.
    public void updateLayout() {
        setContentWidth(anchorView.getWidth() - anchorView.getPaddingLeft() - anchorView.getPaddingRight());
    }
}
