package com.c.data

// Result of pinging a domain: latency in ms, or -200 (not successful) / -1000 (failed).
data class XuPingResult(val domain: String, val ms: Int)
