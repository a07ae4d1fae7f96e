package com.calrinia;

import com.c.ui.state.StateLayout;
import com.core.VoidResult;
import com.functions.Producer;
import com.reflect.DelegatedProperty;
import com.solrenix.film.video.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.util.AppUtils;
import com.state.StateBuilder;

/**
 * The refresh and state layouts are read through getValue only when invoke runs. Type 1 builds a
 * skeleton over the list view from a section layout, and any other type wraps the state layout in
 * a new StateBuilder on every call.
 */
public final class LayoutInvoker implements Producer {

    public final int type;

    public final DrawerController drawerController;

    public LayoutInvoker(DrawerController drawerController, int i) {
        this.type = i;
        this.drawerController = drawerController;
    }

    @Override // com.functions.Producer
    public final Object invoke() {
        DelegatedProperty[] properties;
        DrawerController drawerController = this.drawerController;
        switch (this.type) {
            case 0:
                properties = DrawerController.delegatedProperties;
                ((SmartRefreshLayout) drawerController.refreshLayout.getValue()).mC9();
                return VoidResult.INSTANCE;
            case 1:
                properties = DrawerController.delegatedProperties;
                return AppUtils.createSkeleton(drawerController.getListView(), R$layout.item_skeleton_section3);
            default:
                properties = DrawerController.delegatedProperties;
                return new StateBuilder().wrap((StateLayout) drawerController.stateLayout.getValue());
        }
    }
}
