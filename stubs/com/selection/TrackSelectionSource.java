// Stand-in for media3 DefaultTrackSelector's private ImageTrackInfo (renamed): eligible (1) when the track is supported, ranked by pixel count.
package com.selection;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class TrackSelectionSource implements Comparable<TrackSelectionSource> {
    public final int rendererIndex, trackIndex, selectionEligibility, pixelCount;
    public final TrackGroup trackGroup;
    public final Format format;

    public TrackSelectionSource(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = group;
        this.trackIndex = trackIndex;
        this.format = group.getFormat(trackIndex);
        this.selectionEligibility = RendererCapabilities.isFormatSupported(support, parameters.exceedRendererCapabilitiesIfNecessary) ? 1 : 0;
        this.pixelCount = format.getPixelCount();
    }

    @Override
    public int compareTo(TrackSelectionSource other) {
        return Integer.compare(pixelCount, other.pixelCount);
    }
}
