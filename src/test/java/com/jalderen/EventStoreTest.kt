/*
 * Checks event persistence against an in-memory SQLite database holding only the columns the
 * queries read. DatabaseTask case 0 loads one batch of events with their metadata for a transport
 * context. Case 12 deletes uploaded ids and case 3 adds dropped-event counts per log source. The
 * order matters: events are loaded first, then deleted, then counts are added in two rounds.
 */
package com.jalderen

import android.database.sqlite.SQLiteDatabase
import com.persistence.*
import com.scheduling.EventStore
import com.transport.EventContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventStoreTest {
    @Test
    fun loadsABatchWithMetadataDeletesTheUploadedIdsAndCountsDrops() {
        // create(null) opens a database that exists only in memory.
        val db = SQLiteDatabase.create(null)
        listOf("transport_contexts(_id INTEGER PRIMARY KEY, backend_name, priority INTEGER, extras)", "event_metadata(event_id, name, value)",
            "events(_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline)",
            "log_event_dropped(log_source, reason INTEGER, events_dropped_count)").forEach { db.execSQL("CREATE TABLE $it") }
        db.execSQL("INSERT INTO transport_contexts VALUES(1, 'cct', 0, NULL)")
        // Four events, all for context 1, whose priority is 0.
        for (i in 1..4) db.execSQL("INSERT INTO events VALUES($i, 1, 't', $i, 0, 'proto', x'0$i', NULL, 1)")
        // The row for event 9 has no event to join to and never shows up.
        db.execSQL("INSERT INTO event_metadata VALUES(2, 'k', 'v'), (2, 'k2', 'w'), (9, 'x', 'y')")
        fun rows(sql: String) = db.rawQuery(sql, null).use { c -> List(c.count) { c.moveToNext(); List(c.columnCount) { c.getString(it) } } }
        // A batch size of 3 leaves event 4 out of the load.
        val helper = EventQueryHelper(db).apply { config.loadBatchSize = 3 }
        // Loads for backend "cct" at priority 0 and returns ids 1, 2 and 3 with their metadata.
        val events = DatabaseTask(helper, EventContext("cct", null, 0), 0).apply(db) as List<StoredEvent>
        assertEquals(listOf(1L to emptyMap(), 2L to mapOf("k" to "v", "k2" to "w"), 3L to emptyMap()), events.map { it.id to it.payload.metadata })
        // No context row has priority 1, so nothing loads.
        assertEquals(emptyList<Any>(), DatabaseTask(helper, EventContext("cct", null, 1), 0).apply(db))
        val store = EventStore(helper, helper)
        // Removes ids 1 and 3, leaving 2 and 4.
        DatabaseTask(store, listOf(1L, 3L), 12).execute()
        assertEquals(listOf(listOf("2"), listOf("4")), rows("SELECT _id FROM events"))
        DatabaseTask(store, hashMapOf("a" to 2, "b" to 1), 3).execute()
        // Counts add up per source: a gives 2 + 5 = 7 and b stays at 1. Both rows hold reason 5 as
        // case 3 writes it.
        DatabaseTask(store, hashMapOf("a" to 5), 3).execute()
        assertEquals(listOf(listOf("a", "5", "7"), listOf("b", "5", "1")), rows("SELECT * FROM log_event_dropped ORDER BY 1"))
    }
}
