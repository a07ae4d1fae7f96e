/*
 * Tests DownloadGroupBuilder and CallbackDispatcher. As a flow collector, DownloadGroupBuilder
 * either calls a producer lambda for each value (role 1) or forwards each value into a
 * CollectingStage's channel (role 2). The numbered CallbackDispatcher lambdas flatten, filter and
 * iterate sequences and configure a kotlinx Json instance.
 */
package com.lannodor

import com.pipeline.CollectingStage
import kotlinx.coroutines.channels.*
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.*
import kotlinx.serialization.json.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectorsAndLambdasTest {
    @Test
    fun collectorsRunTheProducerOrSendDownstream() = runBlocking {
        var calls = 0
        val producer: () -> Unit = { calls++ }
        // Role 1 ignores the values and calls the producer once per element, so calls ends at 2.
        flowOf(1, 2).collect(DownloadGroupBuilder(producer, 1))
        val channel = Channel<Any?>()
        // The channel is a rendezvous channel, so each send waits for toList to receive it.
        // Collecting therefore runs in its own coroutine, and close lets toList finish.
        launch { flowOf("a", "b").collect(DownloadGroupBuilder(CollectingStage(channel), 2)); channel.close() }
        assertEquals(listOf("a", "b", 2), channel.toList() + calls)
    }

    @Test
    fun sequenceHelpersAndJsonSetup() {
        val nested = sequenceOf(sequenceOf(1, null), sequenceOf(2))
        // Lambda 17 flattens the nested sequences into [1, null, 2]. Lambda 18 is a predicate that
        // is true for null, so filterNot leaves [1, 2].
        assertEquals(listOf(1, 2), nested.flatMap(CallbackDispatcher(17) as (Sequence<Int?>) -> Sequence<Int?>).filterNot(CallbackDispatcher(18) as (Int?) -> Boolean).toList())
        assertEquals(listOf(1, null), (CallbackDispatcher(16)(nested.first()) as Iterator<*>).asSequence().toList())
        // Lambda 22 configures the Json builder. "{a: b}" has unquoted keys and values and only
        // parses in lenient mode, and the builder also turns on ignoreUnknownKeys.
        val json = Json(builderAction = CallbackDispatcher(22) as JsonBuilder.() -> Unit)
        assertEquals(mapOf("a" to "b"), json.decodeFromString<Map<String, String>>("{a: b}"))
        assertTrue(json.configuration.ignoreUnknownKeys)
    }
}
