// Stand-in for appcompat's CascadingMenuPopup (renamed): the shown menu levels and their anchor.
package com.menu;

import android.view.View;

import java.util.ArrayList;

public class MenuDialog {
    public final ArrayList<MenuRow> rows = new ArrayList<>();
    public View anchorView;

    public boolean isShowing() { return rows.size() > 0 && rows.get(0).popup.isShowing(); }

    public void dismiss() {
        for (int i = rows.size() - 1; i >= 0; i--) rows.get(i).popup.dismiss();
        rows.clear();
    }
}
