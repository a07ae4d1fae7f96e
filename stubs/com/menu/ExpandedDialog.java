// Stand-in for appcompat's StandardMenuPopup (renamed): one menu popup window and its anchor.
package com.menu;

import android.view.View;

import com.popup.PopupController;

public class ExpandedDialog {
    public final PopupController popup;
    public View anchorView;

    public ExpandedDialog(PopupController popup) { this.popup = popup; }

    public boolean isShowing() { return popup.isShowing(); }

    public void dismiss() { popup.dismiss(); }
}
