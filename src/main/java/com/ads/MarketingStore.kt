package com.ads

import com.c.marketing.base.AppMarketingInfo

/** Holds the newest marketing configuration. */
object MarketingStore {
    @Volatile
    var info: AppMarketingInfo? = null
        private set

    fun update(info: AppMarketingInfo) {
        this.info = info
    }

    /** The configured entry of an ad placement (its "key"), if any. */
    fun entry(key: String): Map<String, Any?>? = info?.data?.firstOrNull { it["key"] == key }
}
