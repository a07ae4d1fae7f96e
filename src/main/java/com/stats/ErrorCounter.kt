package com.stats

/** Counts of failed requests: failureCount resets on the next answer. */
object ErrorCounter {
    @JvmField var failureCount = 0
    @JvmField var reviewFailures = 0
}
