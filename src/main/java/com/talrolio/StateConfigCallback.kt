package com.talrolio

import com.state.PageState

// State view callbacks by kind: 5 (empty) makes the empty view reload the page when tapped.
class StateConfigCallback(val config: PageState.Config, val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        if (kind == 5) (view as? android.view.View)?.setOnClickListener { config.onReload?.invoke(it) }
        return Unit
    }
}
