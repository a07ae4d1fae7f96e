package com.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        assertEquals(9_981_937L, points.first.timeUs)
        assertEquals(160_128L + 100, points.second.position)
        assertEquals(0L, map.getTimeUs(50))
        // past the end: the last whole block, no next point
        val end = map.getSeekPoints(99_000_000)
        assertEquals(1_000_000L - 417 + 100, end.first.position)
        assertEquals(end.first, end.second)
        // unknown length: only the data start, unless seeking is allowed (block size -1 means 1)
        val unknown = ConstantBitrateSeekMap(-1, 100, 128_000, -1, false)
        assertFalse(unknown.isSeekable)
        assertEquals(-9223372036854775807L, unknown.durationUs)
        assertEquals(100L, unknown.getSeekPoints(10_000_000).first.position)
        assertEquals(160_100L, ConstantBitrateSeekMap(-1, 100, 128_000, -1, true).getSeekPoints(10_000_000).second.position)
    }
}
