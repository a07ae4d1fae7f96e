package com.callbacks

import com.base.BaseFragment
import com.c.data.TabGroup
import com.core.UserSession
import com.dralafen.DohRegistry

// When new app data arrives, rebuilds the page's tabs if its configured tab list changed
// (kind 2 the ranking tabs, 3 the release tabs).
class SwitchLambda(val shown: List<TabGroup>, val fragment: BaseFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        val config = DohRegistry.shared.config()
        val now = if (kind == 2) config.rankingVodsQuery.ifEmpty { DohRegistry.defaultRankingQuery }
        else config.releaseVodsQuery.ifEmpty { DohRegistry.defaultReleaseQuery }
        if (now != shown && fragment.view != null) {
            // setupTabs observes the app data again, for the new tabs: this observer is done.
            UserSession.appData.removeObservers(fragment)
            fragment.setupTabs()
        }
        return Unit
    }
}
