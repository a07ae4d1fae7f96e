// Stand-in for appcompat's MenuPopupWindow (renamed): a ListPopupWindow whose modal flag the menu code reads.
package com.popup;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupController extends ListPopupWindow {
    public boolean modal;

    public PopupController(Context context) { super(context); }

    @Override
    public void setModal(boolean modal) {
        this.modal = modal;
        super.setModal(modal);
    }
}
