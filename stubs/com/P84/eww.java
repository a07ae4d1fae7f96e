// Stand-in for media3's mp3 Seeker (package-private in androidx.media3.extractor.mp3): a SeekMap that also maps positions to times; eww = average bitrate.
package com.P84;

import androidx.media3.extractor.SeekMap;

public interface eww extends SeekMap {
    long getTimeUs(long position);

    long getDataEndPosition();

    int eww();
}
