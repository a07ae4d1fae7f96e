// Stand-in for material's MaterialShapeDrawable with its state exposed (renamed): the real drawable, given the parent elevation kept in state.
package com.shape;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeBackground extends MaterialShapeDrawable {
    public final ShapeState state = new ShapeState();

    public void refreshElevation() { setParentAbsoluteElevation(state.parentElevation); }
}
