// Stand-in for core-ktx's ViewParent::getParent function reference (renamed), the step of a view's ancestors sequence.
package com.viewsupport;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentGetter implements Function1<ViewParent, ViewParent> {
    public static final ParentGetter INSTANCE = new ParentGetter();

    @Override
    public ViewParent invoke(ViewParent parent) {
        return parent.getParent();
    }
}
