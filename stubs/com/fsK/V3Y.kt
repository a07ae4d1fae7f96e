// Stand-in for androidx.transition ImageViewUtils.Api29Impl (a private helper): the platform ImageView.animateTransform.
package com.fsK

object V3Y {
    @JvmStatic fun m64(view: android.widget.ImageView, matrix: android.graphics.Matrix?) = view.animateTransform(matrix)
}
