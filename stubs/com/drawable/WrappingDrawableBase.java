// Stand-in for androidx.core's WrappedDrawableApi14 (package-private in androidx; renamed): the base of wrapping drawables.
package com.drawable;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.WrappedDrawable;

public abstract class WrappingDrawableBase extends Drawable implements WrappedDrawable {
    public abstract Drawable getWrappedDrawable();

    public abstract void setWrappedDrawable(Drawable drawable);
}
