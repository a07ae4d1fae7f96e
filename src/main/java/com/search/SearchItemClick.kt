package com.search

import android.content.Intent
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity

// Taps on search rows by kind: 0 a history keyword, 1 a suggestion and 2 a tab search their text; 3 a result opens the player.
class SearchItemClick(val activity: VodSearchActivity, val kind: Int) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        when (kind) {
            0 -> activity.applyKeyword(item as String)
            1 -> activity.applyKeyword((item as VodSearchSuggest).name)
            2 -> activity.applyKeyword((item as VodSearchTab).name)
            else -> activity.startActivity(Intent(activity, VodPlayerActivity::class.java).putExtra("vodId", (item as VodCommon).id))
        }
    }
}
