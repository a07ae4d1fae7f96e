/*
 * Robolectric tests that run kind-coded TaskRunnable steps against tasks, a connection request, a
 * sign-in coordinator and cast-status receivers, recording every callback into the shared list got
 * and comparing its exact order and content with an expected list.
 */
package com.core

import android.os.Binder
import com.broker.ServiceBroker
import com.cast.CastDeviceClient
import com.castdevice.*
import com.evnotor.Listener
import com.gmsinternal.IAccountAccessor
import com.google.android.gms.cast.ApplicationMetadata
import com.google.android.gms.cast.internal.*
import com.google.android.gms.common.ConnectionResult as Result
import com.google.android.gms.common.internal.zav
import com.google.android.gms.signin.internal.zak
import com.taskapi.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PlayServicesTasksTest {
    private val got = mutableListOf<Any?>()

    @Test
    fun taskListenersHearCompletionResultAndFailure() {
        // Listeners take kinds 19, 20 and 21 and run inline, since the executor calls each
        // runnable at once.
        fun listen(t: Task) = listOf(SuccessCallback { got += "done" }, FailureCallback { got += it }, ResultCallback { got += it })
            .forEachIndexed { i, l -> t.addListener(Executor { it.run() }, 19 + i, l) }
        val ok = Task().also(::listen)
        ok.setResult("r")
        val e = Exception()
        // Listeners added before a result and after an exception are both heard: each task records
        // "done", then its result or exception.
        listen(Task().apply { setException(e) })
        assertEquals(listOf("done", "r", "done", e), got)
        assertThrows(NullPointerException::class.java) { TaskRunnable(ok, 20, ListenerHolder().apply { listener = FailureCallback {} }, false).run() }
    }

    @Test
    fun serviceBindingAndSignInReachGetServiceOrFailTheClient() {
        val req = ConnectionRequest().apply {
            clients = ApiClientMap(); apiKey = ApiKey()
            broker = object : ServiceBroker {
                override fun isConnected() = false
                override fun getService(a: IAccountAccessor?, s: Set<*>?) { if (got.size == 2) throw SecurityException(); got += a to s }
                override fun getRequiredScopes() = setOf("s")
                override fun disconnect(reason: String) { got += reason }
            }
        }
        req.clients.map[req.apiKey] = ApiClientEntry().apply { listener = ApiClientEntry.FailureListener { r, _ -> got += r.acs } }
        // Codes 0, 7, 0: the first success asks the broker with no accessor and its required
        // scopes, 7 reaches the failure listener, and the last meets the broker's
        // SecurityException, so it is disconnected with a message and the client fails with 10.
        for (code in listOf(0, 7, 0)) TaskRunnable(Result(code), 0, req, false).run()
        val a = object : IAccountAccessor { override fun asBinder() = null }
        // attachInterface makes this binder yield a, as the recorded pair a to {"a"} shows.
        val b = Binder().apply { attachInterface(a, "com.google.android.gms.common.internal.IAccountAccessor") }
        var done = 0
        val signIn = SignInCoordinator().apply { request = req; scopes = setOf("a"); completer = SignInCoordinator.Completer { done++ } }
        // Four sign-in answers: success hands a and the coordinator's scopes to the broker, code 5
        // and resolved code 8 are reported as they are, and a missing binder fails with 4; the
        // completer runs each time, so done ends at 4.
        for ((code, resolved, binder) in listOf(Triple(0, 0, b), Triple(5, 0, b), Triple(0, 8, b), Triple(0, 0, null)))
            TaskRunnable(zak().apply { acs = Result(code); N5U = zav().apply { N5U = Result(resolved); acs = binder } }, 1, signIn, false).run()
        assertEquals(listOf(null to setOf("s"), 7, "Failed to get service from broker.", 10, a to setOf("a"), 5, 8, 4, 4), got + done)
    }

    @Test
    fun castStatusReportsChangesAndTheWholeStateOnTheFirstUpdate() {
        val l = object : Listener() {
            override fun onApplicationMetadataChanged(metadata: ApplicationMetadata?) { got += "meta" }
            override fun onVolumeChanged() { got += "volume" }
            override fun onActiveInputStateChanged(activeInput: Int) { got += "input$activeInput" }
            override fun onStandbyStateChanged(standby: Int) { got += "standby$standby" }
            override fun onApplicationStatusChanged() { got += "app" }
        }
        val client = CastDeviceClient().apply { listener = l }
        for (v in listOf(0.0, 1e-8)) TaskRunnable(client, 9, zzab().apply { wgg = v }, false).run()
        TaskRunnable(client, 9, zzab().apply { acs = true; N5U = 2; IuK = ApplicationMetadata() }, false).run()
        // The same "idle" status is sent twice, yet only one "app" comes before the older
        // StatusCallback path's whole-state report, so the repeat is not heard.
        repeat(2) { TaskRunnable(client, 10, zza().apply { wgg = "idle" }, false).run() }
        val old = StatusCallback().apply { controller = DeviceControllerImpl().apply { listener = l } }
        TaskRunnable(old, 3, zzab(), false).run()
        TaskRunnable(old, 4, zza(), false).run()
        assertEquals("volume input0 standby0 meta volume input2 app volume input0 standby0 app", got.joinToString(" "))
    }
}
