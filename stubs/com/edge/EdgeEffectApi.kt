// Stand-ins for androidx.core EdgeEffectCompat's Api21Impl/Api31Impl (absent from the served core 1.3.2): the platform EdgeEffect calls.
package com.edge

import android.widget.EdgeEffect

object EdgeEffectApi21 {
    @JvmStatic fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}

object EdgeEffectApi31 {
    @JvmStatic fun getDistance(effect: EdgeEffect): Float = effect.distance
    @JvmStatic fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float = effect.onPullDistance(deltaDistance, displacement)
}
