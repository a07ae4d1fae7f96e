package com.media

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstantBitrateSeekMapTest {
    @Test
    fun durationAndSeekPointsFollowTheBitrate() {
        // 1,000,000 data bytes after a 100-byte header at 128 kbit/s
        val map = ConstantBitrateSeekMap(1_000_100, 100, 128_000, 417, false)
        assertEquals(62_500_000L, map.durationUs)
        val points = map.getSeekPoints(10_000_000)
        // 160,000 bytes align down to the 417-byte block at 159,711; the next block follows
        assertEquals(159_711L + 100, points.first.position)
        assertEquals(160_128L + 100, points.second.position)
        assertEquals(0L, map.getTimeUs(50))
    }
}
