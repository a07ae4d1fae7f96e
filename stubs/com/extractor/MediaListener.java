// Stand-in for a media-loading callback of an unidentified player library (renamed).
package com.extractor;

import java.util.ArrayList;

public interface MediaListener {
    void dispatchUpdate(TrackGroupHolder holder, ChunkHolder chunk, ArrayList list);
}
