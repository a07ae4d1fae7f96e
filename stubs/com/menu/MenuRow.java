// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (renamed): one shown menu level and its popup window.
package com.menu;

import androidx.appcompat.widget.MenuPopupWindow;

public class MenuRow {
    public final MenuPopupWindow popup;

    public MenuRow(MenuPopupWindow popup) { this.popup = popup; }
}
