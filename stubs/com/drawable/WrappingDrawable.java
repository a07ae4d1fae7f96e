// Stand-in for androidx.core's WrappedDrawable (renamed): marks a drawable that wraps another.
package com.drawable;

public interface WrappingDrawable {
}
