// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory (not public; renamed copy): track infos of a group.
package com.persistence;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public interface EventListenerSet {
    List create(int rendererIndex, TrackGroup trackGroup, int[] support);
}
