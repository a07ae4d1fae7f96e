/*
 * Lazily supplies pieces of a DrawerController's UI, with the int type picking one action. Type 0
 * finishes the refresh on the controller's SmartRefreshLayout and returns Unit. Type 1 puts a
 * skeleton placeholder on the list view. Any other type wraps the controller's StateLayout in a
 * new StateBuilder on every call.
 */
package com.calrinia;

import com.c.ui.state.StateLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.util.AppUtils;
import com.state.StateBuilder;

public final class LayoutInvoker implements Function0 {

    public final int type;

    public final DrawerController drawerController;

    public LayoutInvoker(DrawerController drawerController, int i) {
        this.type = i;
        this.drawerController = drawerController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty[] properties;
        DrawerController drawerController = this.drawerController;
        switch (this.type) {
            case 0:
                properties = DrawerController.delegatedProperties;
                ((SmartRefreshLayout) drawerController.refreshLayout.getValue()).finishRefresh();
                return Unit.INSTANCE;
            case 1:
                properties = DrawerController.delegatedProperties;
                // Returns whatever applySkeleton gives back for the list view and the section
                // skeleton item layout, rather than Unit as in case 0.
                return AppUtils.applySkeleton(drawerController.getListView(), R.layout.item_skeleton_section3);
            default:
                properties = DrawerController.delegatedProperties;
                return new StateBuilder().wrap((StateLayout) drawerController.stateLayout.getValue());
        }
    }
}
