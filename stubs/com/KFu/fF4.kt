// Stand-in for recyclerview-selection's runner lambda (obfuscated): posts work on the RecyclerView's next animation frame.
package com.KFu

class fF4(private val view: androidx.recyclerview.widget.RecyclerView, kind: Int) {
    fun accept(runnable: Runnable) = androidx.core.view.ViewCompat.postOnAnimation(view, runnable)
}
