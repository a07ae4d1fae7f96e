// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (renamed): one shown menu level and its popup window.
package com.menu;

import com.popup.PopupController;

public class MenuRow {
    public final PopupController popup;

    public MenuRow(PopupController popup) { this.popup = popup; }
}
