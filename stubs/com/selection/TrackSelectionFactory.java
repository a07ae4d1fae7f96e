// Stand-in for media3 DefaultTrackSelector's private TrackInfo.Factory (renamed): one track-info entry per track of a group.
package com.selection;

import androidx.media3.common.TrackGroup;
import com.google.common.collect.ImmutableList;

public interface TrackSelectionFactory {
    ImmutableList buildTrackGroups(int rendererIndex, TrackGroup group, int[] support);
}
