// Stand-in for a datatransport cursor function (renamed): kind 4 reads event rows of a context into out.
package com.selection;

import android.database.Cursor;

import com.listeners.TrackInfoFactory;
import com.persistence.EventQueryHelper;
import com.persistence.StoredEvent;
import com.transport.EncodedPayload;
import com.transport.EventContext;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

public final class CursorRowHandler implements TrackInfoFactory {
    private final EventQueryHelper store;
    private final List out;
    private final EventContext context;

    public CursorRowHandler(EventQueryHelper store, int kind, List out, EventContext context) {
        this.store = store;
        this.out = out;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        Cursor c = (Cursor) input;
        while (c.moveToNext()) {
            long id = c.getLong(0);
            // Column 7 (inline) says whether the payload is in the row or split over event_payloads.
            byte[] bytes = c.getInt(7) != 0 ? c.getBlob(5) : readPayload(id);
            EncodedPayload payload = new EncodedPayload(c.getString(1), c.getLong(2), c.getLong(3), c.getString(4), bytes,
                    c.isNull(6) ? null : c.getInt(6), new HashMap<>());
            out.add(new StoredEvent(id, context, payload));
        }
        return null;
    }

    private byte[] readPayload(long eventId) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Cursor c = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
        try {
            while (c.moveToNext()) {
                byte[] chunk = c.getBlob(0);
                bytes.write(chunk, 0, chunk.length);
            }
        } finally {
            c.close();
        }
        return bytes.toByteArray();
    }
}
