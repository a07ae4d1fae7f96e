// Stand-in for datatransport's SQLiteEventStore (renamed): queries over its events database.
package com.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.listeners.TrackInfoFactory;
import com.logging.PayloadEncoding;
import com.transport.EventContext;

public final class EventQueryHelper {
    public static final class Config {
        public int loadBatchSize = 200;
    }

    public final Config config = new Config();
    private final SQLiteDatabase database;

    public EventQueryHelper(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(1,2,3)" for the ids 1, 2, 3. */
    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) sb.append(',');
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public void recordDroppedEvent(long count, PayloadEncoding reason, String logSource) {
        String[] args = {logSource, Integer.toString(reason.number)};
        // The lookup and the following update or insert run as separate statements here, while
        // SQLiteEventStore runs them together inside one transaction.
        Cursor c = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (c.getCount() > 0) {
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                        + " WHERE log_source = ? AND reason = ?", args);
                return;
            }
        } finally {
            c.close();
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.number);
        values.put("events_dropped_count", count);
        database.insert("log_event_dropped", null, values);
    }

    /** The row id of the context in transport_contexts, or null when it was never stored. */
    public static Long getContextId(SQLiteDatabase db, EventContext context) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        String[] args;
        if (context.extras != null) {
            where.append(" and extras = ?");
            args = new String[]{context.backendName, Integer.toString(context.priority), Base64.encodeToString(context.extras, Base64.DEFAULT)};
        } else {
            where.append(" and extras is null");
            args = new String[]{context.backendName, Integer.toString(context.priority)};
        }
        Cursor c = db.query("transport_contexts", new String[]{"_id"}, where.toString(), args, null, null, null);
        try {
            return c.moveToNext() ? c.getLong(0) : null;
        } finally {
            c.close();
        }
    }

    public static Object consumeCursor(Cursor cursor, TrackInfoFactory handler) {
        try {
            return handler.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
