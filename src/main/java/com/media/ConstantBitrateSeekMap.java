/*
 * Maps playback time to byte position and back for a stream whose bytes arrive at a fixed rate, so
 * a time in microseconds is bytes × 8,000,000 / bitrate and the reverse. The constructor works out
 * the data size and duration once from the content length, and getSeekPoints, getTimeUs and
 * getDurationUs only read those final fields. When the length is unknown, seeking uses the same
 * formula only if the seekableLength flag is set. Otherwise every seek lands on the data start at
 * time zero.
 */
package com.media;

import com.P84.eww;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements eww, SeekMap {
    public final int bitrate;
    public final int bitrateCopy;
    /**
     * A block size of -1 is stored as 1, so the alignment division in getSeekPoints never divides
     * by -1. blockSizeRaw keeps the value as passed.
     */
    public final int blockSize;
    public final int blockSizeRaw;
    public final long contentLength;
    public final long dataEndPosition;
    /**
     * This is -1 when the content length is unknown, and the seek and seekability checks test for
     * that.
     */
    public final long dataSize;
    public final long dataStartPosition;
    public final long durationUs;
    public final long firstFramePosition;
    public final boolean seekableFlag;
    public final boolean seekableLength;

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1 || this.seekableLength;
    }

    public ConstantBitrateSeekMap(long contentLength, long dataStartPosition, int bitrate, int blockSize, boolean seekableLength) {
        this.contentLength = contentLength;
        this.dataStartPosition = dataStartPosition;
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.seekableLength = seekableLength;
        if (contentLength == -1) {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            // This is negative if the data start lies past the content length. The max with 0
            // below then gives a duration of 0.
            long size = contentLength - dataStartPosition;
            this.dataSize = size;
            // bytes to microseconds: 8 bits per byte times 1,000,000 microseconds per second
            this.durationUs = (Math.max(0L, size) * 8000000L) / bitrate;
        }
        this.firstFramePosition = dataStartPosition;
        this.bitrateCopy = bitrate;
        this.blockSizeRaw = blockSize;
        this.seekableFlag = seekableLength;
        this.dataEndPosition = contentLength != -1 ? contentLength : -1L;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long dataSize = this.dataSize;
        long dataStartPosition = this.dataStartPosition;
        // With no known size and no flag, a seek to any time yields the single point at the data
        // start and time 0.
        if (dataSize == -1 && !this.seekableLength) {
            SeekPoint seekPoint = new SeekPoint(0L, dataStartPosition);
            return new SeekPoints(seekPoint, seekPoint);
        }
        int bitrate = this.bitrate;
        // For example, a bitrate of 128,000 and a time of 1,000,000 µs give byte 16,000. With a
        // block size of 417, that aligns down to 15,846.
        long targetPosition = bitrate * timeUs / 8000000L;
        long blockSize = this.blockSize;
        // align the target to a whole block
        long alignedPosition = targetPosition / blockSize * blockSize;
        // The position is clamped to at most one block before the data end and to at least 0, then
        // made absolute by adding the data start.
        long position = Math.max(dataSize != -1 ? Math.min(alignedPosition, dataSize - blockSize) : alignedPosition, 0L) + dataStartPosition;
        long seekTimeUs = Math.max(0L, position - dataStartPosition) * 8000000L / bitrate;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
        // A second, later point is offered only when the size is known, the aligned start falls
        // before the requested time and the next block starts before contentLength. In the example
        // above, 15,846 bytes gives 990,375 µs, which is below 1,000,000, so the next block is
        // also returned.
        if (dataSize != -1 && seekTimeUs < timeUs) {
            long nextPosition = position + blockSize;
            if (nextPosition < this.contentLength) {
                long nextTimeUs = Math.max(0L, nextPosition - dataStartPosition) * 8000000L / bitrate;
                SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, nextPosition);
                return new SeekPoints(seekPoint, nextSeekPoint);
            }
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getTimeUs(long position) {
        // Positions before the data start map to time 0.
        return (Math.max(0L, position - this.dataStartPosition) * 8000000L) / this.bitrate;
    }

    @Override
    public final int eww() {
        return this.bitrateCopy;
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }
}
