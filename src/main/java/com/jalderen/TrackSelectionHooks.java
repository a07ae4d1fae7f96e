/*
 * Provides no-op hooks for an ExoTrackSelection: chunk-load cancellation is always refused by
 * returning false, and the selection-changed, released and lock callbacks do nothing.
 */
package com.jalderen;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionHooks {
    public static boolean canCancelChunkLoad(ExoTrackSelection selection, long playbackPositionUs, Chunk chunk, List queue) {
        return false;
    }

    public static void onSelectionChanged(ExoTrackSelection selection) {
    }

    public static void onSelectionReleased(ExoTrackSelection selection) {
    }

    public static void setLocked(ExoTrackSelection selection, boolean isLocked) {
    }
}
