package com.c.marketing.base

/** The ad/marketing configuration answer: one entry per ad placement. */
data class AppMarketingInfo(val data: List<Map<String, Any?>> = emptyList())
