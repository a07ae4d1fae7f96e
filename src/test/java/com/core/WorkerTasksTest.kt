/*
 * Covers several TaskRunnable cases. Case 8 advances a download task and reports to its
 * RequestQueue, case 12 drains a TaskQueue on the calling thread, and cases 2, 18, 30 and 13 pass
 * a value or failure to a loader, consumer, event sink or continuation. Every hook in each test
 * appends to got, so one list comparison checks both what happened and in what order.
 */
package com.core

import com.dispatch.*
import com.download.*
import com.events.Event
import com.evnotor.ImageLoader
import com.loader.LoadRequest
import com.pipeline.Step
import com.workqueue.TaskQueue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.*
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class WorkerTasksTest {
    /**
     * JUnit makes a new instance for each test, so entries never carry over between tests.
     */
    private val got = mutableListOf<Any?>()

    @Test
    fun downloadStepsRunToTheEndAndAnIoFailureFailsTheFirstWaitingRequest() {
        // Overriding finish records each call instead of doing the queue's own bookkeeping.
        val queue = object : RequestQueue() { override fun finish(task: DownloadTask, done: Boolean) { got += "finish" } }
        queue.activeCount = 2
        // Two waiting requests with status 0 and 9, each appending the events it receives to got.
        repeat(2) { queue.pending += QueuedRequest().apply { status = it * 9; eventListener = QueuedRequest.EventListener { e -> got += e } } }
        val end = object : Step { override fun advance() = also { got += "end" } }
        // advance() either throws e or returns end, whose advance() records "end" and returns
        // itself.
        fun task(e: Exception?) = object : DownloadTask { override fun advance(): Step = e?.let { throw it } ?: end }
        val io = IOException()
        // Trace: null gives "end" then "finish". The first IOException reaches one listener and
        // then gives "finish". The InterruptedIOException and the second IOException each add only
        // "finish".
        for (e in listOf(null, io, InterruptedIOException(), io)) TaskRunnable(queue, task(e), 8).run()
        // An unchecked exception propagates out of run(), and the fifth "finish" in the list below
        // shows finish still runs first.
        assertThrows(IllegalStateException::class.java) { TaskRunnable(queue, task(IllegalStateException()), 8).run() }
        // activeCount falls from 2 to 0 and both pending requests are gone.
        assertEquals(listOf("end", "finish", io, "finish", "finish", "finish", "finish", 0, 0), got + queue.activeCount + queue.pending.size)
    }

    @Test
    fun serialWorkerRunsQueuedTasksPastFailuresAndYieldsAfterSixteen() {
        val t = Thread.currentThread()
        val handler = t.uncaughtExceptionHandler
        // The failing runnable's exception reaches the thread's uncaught handler, and this one
        // records it in got.
        t.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> got += e }
        val queue = TaskQueue().apply {
            executor = object : SerialExecutor {
                // needsDispatch always says yes, so the yield is never skipped. execute records
                // the runnable it is handed instead of running it.
                override fun needsDispatch(queue: TaskQueue) = true
                override fun execute(queue: TaskQueue, task: Runnable) { got += task }
            }
            for (i in 2..20) this.queue += Runnable { got += i }
        }
        val boom = IllegalStateException()
        // Case 12 runs this runnable first and then the tasks queued on queue.
        val worker = TaskRunnable(Runnable { throw boom }, 12, queue, false)
        // The handler is restored before the second run, which throws nothing.
        try { worker.run() } finally { t.uncaughtExceptionHandler = handler }
        worker.run()
        // First run: boom, then 2..16, so 16 tasks counting the failing one, and then it hands
        // itself back to the executor. The second run finishes 17..20.
        assertEquals(listOf(boom) + (2..16) + worker + (17..20), got)
    }

    @Test
    fun valuesEventsAndFailuresReachTheirTargets() {
        val values = listOf(LoadRequest(), "v", Event())
        // Targets pair by index with cases 2, 18 and 30 and with the values in values.
        listOf(ImageLoader { got += it }, androidx.core.util.Consumer<Any?> { got += it }, EventSink { got += it })
            .forEachIndexed { i, target -> TaskRunnable(target, listOf(2, 18, 30)[i], values[i], false).run() }
        assertEquals(values, got)
        // Case 13 resumes the continuation with the exception, so runBlocking rethrows that same
        // IOException.
        val e = assertThrows(IOException::class.java) { runBlocking { suspendCoroutine<Unit> { TaskRunnable(it, 13, IOException("x"), false).run() } } }
        assertEquals("x", e.message)
    }
}
