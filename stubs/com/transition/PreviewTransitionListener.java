// Stand-in for PhotoPreview's transition listener (obfuscated library internals): at the end it completes its owner (ActionRunnable 23).
package com.transition;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.evnora.ActionRunnable;

public class PreviewTransitionListener extends TransitionListenerAdapter {
    public final Object owner;
    public final int kind;

    public PreviewTransitionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        new ActionRunnable(this, 23).run();
    }
}
