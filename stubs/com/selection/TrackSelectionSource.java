// Stand-in for a track selector's TrackInfo (renamed): one track of a group with its support level.
package com.selection;

import com.source.TrackGroupArray;

public final class TrackSelectionSource {
    public final int rendererIndex;
    public final TrackGroupArray group;
    public final int trackIndex;
    public final TrackSourceFactory parameters;
    public final int support;

    public TrackSelectionSource(int rendererIndex, TrackGroupArray group, int trackIndex, TrackSourceFactory parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
