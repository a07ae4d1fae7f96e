/*
 * Stores each episode's id and time as one JSON array under the key localEpisodes in the default
 * MMKV store. Every read parses the whole array and every write replaces it.
 * buildDataSourceFactory simply returns media3's DefaultDataSource.Factory for the context.
 */
package com.common

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import com.c.data.LocalEpisode
import com.c.data.LocalEpisodeList
import com.tencent.mmkv.MMKV
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Saved progress of downloaded episodes, kept in MMKV as JSON. */
object EpisodeStore {
    var localEpisodeList: LocalEpisodeList
        get() = LocalEpisodeList(Json.parseToJsonElement(MMKV.defaultMMKV().decodeString("localEpisodes", "[]")).jsonArray.map {
            LocalEpisode(it.jsonObject["episodeId"]!!.jsonPrimitive.content, it.jsonObject["time"]!!.jsonPrimitive.int)
        })
        set(value) {
            // Rewrites the full array. One episode with id e1 at time 120 is stored as
            // [{"episodeId":"e1","time":120}].
            MMKV.defaultMMKV().encode("localEpisodes", buildJsonArray {
                value.list.forEach { addJsonObject { put("episodeId", it.episodeId); put("time", it.time) } }
            }.toString())
        }
}

/** Data source for the player: local files, content and http(s) urls. */
fun buildDataSourceFactory(context: Context): DataSource.Factory = DefaultDataSource.Factory(context)
