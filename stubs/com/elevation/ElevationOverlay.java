// Stand-in for material's ElevationOverlayProvider (renamed): whether the theme tints surfaces by elevation.
package com.elevation;

public class ElevationOverlay {
    public boolean enabled;
}
