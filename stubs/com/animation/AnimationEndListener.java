// Stand-in for mediarouter's fade-in AnimationListener (renamed, R8-merged; kind 1): ends the group list animation.
package com.animation;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public AnimationEndListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override public void onAnimationStart(Animation animation) {}

    @Override public void onAnimationEnd(Animation animation) { ((androidx.mediarouter.app.hoM) target).aZT(true); }

    @Override public void onAnimationRepeat(Animation animation) {}
}
