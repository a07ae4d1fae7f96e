package com.pager;

/** Something that moves to a position (the short-video feed: VideoFeedFragment); ScrollTask kind 5 calls it after layout. */
public interface PositionTarget {
    void moveTo(int position);
}
