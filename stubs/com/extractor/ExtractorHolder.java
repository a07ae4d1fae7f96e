// Stand-in for the owner of a media-loading listener in an unidentified player library (renamed).
package com.extractor;

import java.util.ArrayList;

public final class ExtractorHolder {
    public interface Listener {
        void onUpdate(TrackGroupHolder holder, ChunkHolder chunk, ArrayList list);
    }

    public Listener listener;
}
