package com.calrinia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.state.StateBuilder;

/**
 * Type 0 calls finishRefresh on the refresh layout, and type 1 calls loadData(false) instead of the true
 * used by retry clicks. Any other type wraps contentView in a new StateBuilder on every call.
 */
public final class ActionInvoker implements Function0 {

    public final int type;

    public final DrawerListener drawerListener;

    public ActionInvoker(DrawerListener drawerListener, int i) {
        this.type = i;
        this.drawerListener = drawerListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int stability;
        Unit result = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                stability = DrawerListener.STABLE;
                this.drawerListener.getBinding().refreshLayout.finishRefresh();
                return result;
            case 1:
                stability = DrawerListener.STABLE;
                this.drawerListener.loadData(false);
                return result;
            default:
                stability = DrawerListener.STABLE;
                return new StateBuilder().wrap(this.drawerListener.getBinding().contentView);
        }
    }
}
