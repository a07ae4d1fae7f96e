// Stand-in for a TrackGroup (renamed): the number of tracks it holds.
package com.source;

public final class TrackGroupArray {
    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
