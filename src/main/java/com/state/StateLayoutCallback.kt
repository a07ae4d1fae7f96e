package com.state

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

/** Builds a state view for the layout (7: a SimpleStateView). */
class StateLayoutCallback(val layout: StateLayout, val kind: Int) : () -> View {
    override fun invoke(): View = SimpleStateView(layout.context)
}
