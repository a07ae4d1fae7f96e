// Stand-in for skeletonlayout's SkeletonConfig (renamed; the library is not served): how skeleton rows are masked.
package com.style;

import com.stylefactory.SkeletonConfigFactory;

public class SkeletonConfig {
    public static final SkeletonConfigFactory FACTORY = new SkeletonConfigFactory();
    public final int maskColor;
    public final float maskCornerRadius;

    public SkeletonConfig(int maskColor, float maskCornerRadius) {
        this.maskColor = maskColor;
        this.maskCornerRadius = maskCornerRadius;
    }
}
