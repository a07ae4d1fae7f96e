// Stand-in for a track selector's TrackInfo.Factory (renamed): one track-info entry per track of a group.
package com.selection;

import com.google.common.collect.ImmutableList;
import com.source.TrackGroupArray;

public interface TrackSelectionFactory {
    ImmutableList buildTrackGroups(int rendererIndex, TrackGroupArray group, int[] support);
}
