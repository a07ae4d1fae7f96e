/*
 * Supplies ViewModel plumbing for a VodSubscribeTipView from the ComponentActivity that AppHelpers
 * finds for the view's context. Type 0 returns that activity's ViewModelStore, and any other type
 * returns its default ViewModelProvider factory, so the two instances together can back a
 * ViewModel scoped to the host activity.
 */
package com.calrinia;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.pelreLix.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.ui.home.VodSubscribeTipView;

public final class ActivityProvider implements Function0 {

    public final int type;

    public final VodSubscribeTipView tipView;

    public ActivityProvider(VodSubscribeTipView vodSubscribeTipView, int i) {
        this.type = i;
        this.tipView = vodSubscribeTipView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Context context = this.tipView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ComponentActivity findAppCompatActivity = AppHelpers.findAppCompatActivity(context);
                // Intrinsics.checkNotNull throws when the helper finds no activity for the
                // context, so the call fails here instead of returning null to the caller.
                Intrinsics.checkNotNull(findAppCompatActivity);
                return findAppCompatActivity.getViewModelStore();
            default:
                Context context2 = this.tipView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ComponentActivity findAppCompatActivity2 = AppHelpers.findAppCompatActivity(context2);
                Intrinsics.checkNotNull(findAppCompatActivity2);
                return findAppCompatActivity2.getDefaultViewModelProviderFactory();
        }
    }
}
