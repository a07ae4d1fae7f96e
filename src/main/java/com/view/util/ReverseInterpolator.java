/*
 * Wraps an Interpolator and returns 1 minus its output. createReversed skips the wrapper and hands
 * back the delegate itself when forward is true.
 */
package com.view.util;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * 反转被包装插值器的输出.
 */
public final class ReverseInterpolator implements TimeInterpolator {

  public final Interpolator delegate;

  public ReverseInterpolator(@NonNull Interpolator delegate) {
    this.delegate = delegate;
  }

  /** 如果forward为true直接返回interpolator,否则返回反转插值器. */
  @NonNull
  public static TimeInterpolator createReversed(
      boolean forward, @NonNull Interpolator interpolator) {

    return forward ? interpolator : new ReverseInterpolator(interpolator);
  }

  @Override
  public float getInterpolation(@FloatRange(from = 0, to = 1) float input) {
    // For example, a delegate giving 0.25 at input 0.5 yields 0.75, and a delegate running from 0
    // to 1 makes this one run from 1 to 0.
    return 1 - delegate.getInterpolation(input);
  }
}
