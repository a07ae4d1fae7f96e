/*
 * Robolectric tests checking that ComponentAdapter and DatabaseTask return the media library's own
 * objects and scores. Each test builds a few small formats or track groups, calls the adapter with
 * a number that picks its role, and asserts on what comes back. The roles covered are: a track
 * selection made by a given factory, image track infos judged by support flags, video and text
 * track infos from the selector, decoder scores by MIME type and profile, and an extractor's track
 * modifier.
 */
package com.jalderen

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.selection.TrackSelectionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import com.google.android.exoplayer2.Format as Format2
import com.google.android.exoplayer2.source.TrackGroup as TrackGroup2
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector as Selector2

@RunWith(RobolectricTestRunner::class)
class TrackSelectionTest {
    /**
     * The formats are square, so the pixel count is w squared: image(10) gives 100 and image(20)
     * gives 400.
     */
    private fun image(w: Int) = Format.Builder().setSampleMimeType("image/png").setWidth(w).setHeight(w).build()
    /**
     * The track info types keep getSelectionEligibility private, so it is read by reflection. The
     * info must not be null.
     */
    private fun eligibility(info: Any?) = info!!.javaClass.getDeclaredMethod("getSelectionEligibility").apply { isAccessible = true }.invoke(info)

    @Test
    fun trackInfosAndSelectionsAreTheLibrarys() {
        val v = Format2.Builder().setSampleMimeType("video/avc").build()
        // The group holds two video formats, and only the second one has a width (640).
        val videos = TrackGroup2(v, v.buildUpon().setWidth(640).build())
        // the factory's lambda gives a random selection even for one track
        val sel = ComponentAdapter(RandomTrackSelection.Factory(1), 0).createAdaptiveTrackSelection(ExoTrackSelection.Definition(videos, 1))
        // The definition lists only track index 1, so the selection's format 0 is the 640-wide
        // one.
        assertTrue(sel is RandomTrackSelection && sel.getFormat(0).width == 640)
        // image tracks: eligible when handled, ranked by pixel count
        val images = ComponentAdapter(DefaultTrackSelector.Parameters.getDefaults(getApplication()), 0)
            .buildTrackGroups(2, TrackGroup(image(10), image(20)), intArrayOf(C.FORMAT_HANDLED, C.FORMAT_UNSUPPORTED_SUBTYPE))
        // Each pair is (eligibility, pixels). The handled 10-pixel image gives (1, 100) and the
        // unsupported-subtype 20-pixel image gives (0, 400), kept in group order.
        assertEquals(listOf(1 to 100, 0 to 400), images.map { (it as TrackSelectionSource).selectionEligibility to it.pixelCount })
        // video and text track infos come from the selector's own factories
        val p = Selector2.Parameters.getDefaults(getApplication())
        // The support flags decide eligibility per track: FORMAT_HANDLED gives 1 and flag 0 gives
        // 0.
        assertEquals(listOf(1, 0), DatabaseTask(p, intArrayOf(0), 0).create(0, videos, intArrayOf(C.FORMAT_HANDLED, 0)).map(::eligibility))
        val forcedEn = TrackGroup2(Format2.Builder().setSampleMimeType("text/vtt").setLanguage("en").setSelectionFlags(C.SELECTION_FLAG_FORCED).build())
        // Role 1 builds text track infos. The same forced English subtitle is eligible (1) when
        // DatabaseTask is given "en" and not eligible (0) when given "fr".
        assertEquals(listOf(1, 0), listOf("en", "fr").map { eligibility(DatabaseTask(p, it, 1).create(0, forcedEn, intArrayOf(C.FORMAT_HANDLED))[0]) })
    }

    @Test
    fun decoderScoresOneOnlyForMimeOrAlternativeWithSupportedProfile() {
        // Scores a format, built from a MIME type and optional codecs string, against a codec
        // named "c" that reports codecMime with every capability flag false.
        fun score(codecMime: String, mime: String, codecs: String? = null) =
            ComponentAdapter(Format.Builder().setSampleMimeType(mime).setCodecs(codecs).build(), 0)
                .getScore(MediaCodecInfo.newInstance("c", codecMime, codecMime, null, false, false, false, false, false))
        // exact, alternative (E-AC-3 JOC as E-AC-3), other mime, unsupported High profile
        assertEquals(listOf(1, 1, 0, 0), listOf(score("audio/eac3", "audio/eac3"), score("audio/eac3", "audio/eac3-joc"),
            score("audio/ac3", "audio/eac3"), score("video/avc", "video/avc", "avc1.64001F")))
    }

    @Test
    fun theFragmentedMp4TrackModifierIsTheExtractorsModifyTrack() {
        val track = Track(1, C.TRACK_TYPE_VIDEO, 90_000, 1_000, C.TIME_UNSET, Format2.Builder().build(), Track.TRANSFORMATION_NONE, null, 4, null, null)
        val extractor = object : FragmentedMp4Extractor() { // as an app's subclass changes each parsed track
            override fun modifyTrack(t: Track?) = t?.copyWithFormat(t.format.buildUpon().setId("modified").build())
        }
        // Role 0 on an extractor runs that extractor's modifyTrack, so the returned track carries
        // the id "modified".
        assertEquals("modified", (ComponentAdapter(extractor, 0).apply(track) as Track).format.id)
    }
}
