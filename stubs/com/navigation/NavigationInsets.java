// Stand-in for material's NavigationMenuPresenter (renamed): the header/menu views whose top padding follows the status bar.
package com.navigation;

import android.view.View;
import android.view.ViewGroup;

public class NavigationInsets {
    public boolean atScreenTop = true;
    public final ViewGroup headerContainer;
    public int topInset;
    public final View contentView;

    public NavigationInsets(ViewGroup headerContainer, View contentView) {
        this.headerContainer = headerContainer;
        this.contentView = contentView;
    }
}
