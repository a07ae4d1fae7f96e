// Stand-in for appcompat's StandardMenuPopup (renamed): one menu popup window and its anchor.
package com.menu;

import android.view.View;

import androidx.appcompat.widget.MenuPopupWindow;

public class ExpandedDialog {
    public final MenuPopupWindow popup;
    public View anchorView;

    public ExpandedDialog(MenuPopupWindow popup) { this.popup = popup; }

    public boolean isShowing() { return popup.isShowing(); }

    public void dismiss() { popup.dismiss(); }
}
