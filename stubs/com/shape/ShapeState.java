// Stand-in for material's MaterialShapeDrawable.MaterialShapeDrawableState (package-private; renamed): the overlay and the summed ancestor elevation.
package com.shape;

import com.elevation.ElevationOverlay;

public class ShapeState {
    public ElevationOverlay elevationOverlay;
    public float parentElevation;
}
