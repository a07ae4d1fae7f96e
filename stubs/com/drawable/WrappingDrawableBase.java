// Stand-in for androidx.core's WrappedDrawableApi14 (package-private in androidx; renamed): the base of wrapping drawables.
package com.drawable;

import android.graphics.drawable.Drawable;

public abstract class WrappingDrawableBase extends Drawable implements WrappingDrawable {
    public abstract Drawable getWrappedDrawable();
}
