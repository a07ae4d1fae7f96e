package com.calrinia;

import com.core.VoidResult;
import com.functions.Producer;
import com.state.StateBuilder;

/**
 * Type 0 calls mC9 on the refresh layout, and type 1 calls loadData(false) instead of the true
 * used by retry clicks. Any other type wraps contentView in a new StateBuilder on every call.
 */
public final class ActionInvoker implements Producer {

    public final int type;

    public final DrawerListener drawerListener;

    public ActionInvoker(DrawerListener drawerListener, int i) {
        this.type = i;
        this.drawerListener = drawerListener;
    }

    @Override // com.functions.Producer
    public final Object invoke() {
        int stability;
        VoidResult result = VoidResult.INSTANCE;
        switch (this.type) {
            case 0:
                stability = DrawerListener.stability;
                this.drawerListener.getBinding().refreshLayout.mC9();
                return result;
            case 1:
                stability = DrawerListener.stability;
                this.drawerListener.loadData(false);
                return result;
            default:
                stability = DrawerListener.stability;
                return new StateBuilder().wrap(this.drawerListener.getBinding().contentView);
        }
    }
}
