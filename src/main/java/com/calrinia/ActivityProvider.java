package com.calrinia;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.pelreLix.AppHelpers;
import com.checks.NullChecks;
import com.functions.Producer;
import com.solrenix.film.video.ui.home.VodSubscribeTipView;

/**
 * Each call resolves the tip view's activity again from its current context, so no activity
 * reference is kept between calls. The two cases differ only in the accessor they call on that
 * activity.
 */
public final class ActivityProvider implements Producer {

    public final int type;

    public final VodSubscribeTipView tipView;

    public ActivityProvider(VodSubscribeTipView vodSubscribeTipView, int i) {
        this.type = i;
        this.tipView = vodSubscribeTipView;
    }

    @Override // com.functions.Producer
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Context context = this.tipView.getContext();
                NullChecks.checkNotNullValue(context, "getContext(...)");
                ComponentActivity findAppCompatActivity = AppHelpers.findAppCompatActivity(context);
                NullChecks.checkNotNull(findAppCompatActivity);
                return findAppCompatActivity.hoM();
            default:
                Context context2 = this.tipView.getContext();
                NullChecks.checkNotNullValue(context2, "getContext(...)");
                ComponentActivity findAppCompatActivity2 = AppHelpers.findAppCompatActivity(context2);
                NullChecks.checkNotNull(findAppCompatActivity2);
                return findAppCompatActivity2.My4();
        }
    }
}
