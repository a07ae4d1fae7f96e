// Stand-in for skeletonlayout's SkeletonConfig.Companion (renamed): the default config, a light grey mask with 8dp corners.
package com.stylefactory;

import android.content.Context;

import com.style.SkeletonConfig;

public final class SkeletonConfigFactory {
    public static SkeletonConfig create(Context context) {
        return new SkeletonConfig(0xFFE1E1E1, 8 * context.getResources().getDisplayMetrics().density);
    }
}
