package com.callbacks

import androidx.fragment.app.Fragment
import com.base.XuFragment

// Page actions by kind: 13 reloads the page from the start.
class FragmentAction(val fragment: Fragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 13) (fragment as XuFragment).loadData(true)
        return Unit
    }
}
