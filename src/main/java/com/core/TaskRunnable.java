/*
 * Dispatches one of many small, unrelated jobs through a single Runnable. run() switches on
 * taskType and casts target and payload to the types that branch expects, so the constructor used
 * and the objects passed must match the chosen type. Branches handle sign-in and
 * service-connection callbacks, device and application status updates that compare new values to
 * stored ones and notify a listener, activity recreation steps, a download step chain, a local
 * socket server's accept loop and request handling, toast display, and plain callback delivery.
 * Types 11 and 12 re-post or re-submit this same object, and type 15 creates new type 14
 * instances, so one instance can run more than once. Types 19 to 21 go through private helpers
 * that call a listener while holding its holder's lock.
 */
package com.core;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.gmsinternal.IAccountAccessor;
import com.gmsinternal.Preconditions;
import com.evnotor.VideoCacheServer;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.view.ViewCompat;

import j$.util.Objects;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskType}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0 to 21 falls to the default event-sink
     * branch.
     */
    public final int taskType;
    /**
     * Left non-final because type 12 replaces it with each task it takes from the queue, so a
     * re-dispatched instance resumes with the next task.
     */
    public Object target;
    /**
     * The second object, which each branch casts to its own type, such as the task queue in type
     * 12 or the server in types 14 and 15.
     */
    public final Object payload;
    /** Set only by the type 11 constructor: whether the settling drag dismisses the view. */
    private boolean dragDismissed;

    /**
     * Takes the target first and the type second, unlike the three-argument constructor below,
     * which takes payload, then target, then type.
     */
    public TaskRunnable(Object target, int taskType, Object payload, boolean b) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 20: reads the task's exception under the holder's lock and passes it to the failure
     * callback. checkNotNull throws if the task has no exception, so this branch must only run for
     * a failed task.
     */
    private final void reportFailure() {
        synchronized (((com.taskapi.ListenerHolder) this.payload).lock) {
            com.taskapi.FailureCallback failureCallback = (com.taskapi.FailureCallback)((com.taskapi.ListenerHolder) this.payload).listener;
            Exception e = ((com.taskapi.Task) this.target).getException();
            Preconditions.checkNotNull(e);
            failureCallback.onFailure(e);
        }
    }

    /**
     * Type 19: passes the task object itself to the success callback. It holds the same holder
     * lock as the other two helpers, so code synchronizing on that lock cannot overlap with the
     * call.
     */
    private final void deliverResult() {
        synchronized (((com.taskapi.ListenerHolder) this.payload).lock) {
            ((com.taskapi.SuccessCallback) ((com.taskapi.ListenerHolder) this.payload).listener).onSuccess((com.taskapi.Task) this.target);
        }
    }

    /**
     * Type 21: unlike type 19, it passes the task's result value rather than the task, and
     * getResult() is read inside the lock.
     */
    private final void deliverValue() {
        synchronized (((com.taskapi.ListenerHolder) this.payload).lock) {
            ((com.taskapi.ResultCallback) ((com.taskapi.ListenerHolder) this.payload).listener).onValue(((com.taskapi.Task) this.target).getResult());
        }
    }

    @Override
    public final void run() {
        // Acts as a success flag in types 0 and 1, where it is set to 1 when the result's acs is
        // 0. In type 12 it counts the tasks taken from the queue.
        int i = 0;
        switch (this.taskType) {
            case 0:
                // Type 0: handles a connection result for one API key. If no client entry exists
                // for the key, nothing happens.
                ConnectionRequest request = (ConnectionRequest) payload;
                ApiClientEntry entry = (ApiClientEntry) ((ApiClientMap) request.clients).map.get((ApiKey) request.apiKey);
                if (entry != null) {
                    ConnectionResult connectionResult = (ConnectionResult) target;
                    if (connectionResult.acs == 0) {
                        i = 1;
                    }
                    // Any non-zero acs counts as failure. It is reported to the entry and no
                    // service is requested.
                    if (i == 0) {
                        entry.notifyFailure(connectionResult, null);
                    } else {
                        // Marking the request lets a type 1 run that arrives later call getService
                        // itself once it has stored the account.
                        request.accountRequested = true;
                        com.broker.ServiceBroker serviceBroker = (com.broker.ServiceBroker) request.broker;
                        // When already connected, the service is requested only if type 1 has
                        // already stored an account. Otherwise the later type 1 run makes the
                        // call.
                        if (serviceBroker.isConnected()) {
                            if (request.accountRequested) {
                                IAccountAccessor iAccountAccessor = (IAccountAccessor) request.account;
                                if (iAccountAccessor != null) {
                                    serviceBroker.getService(iAccountAccessor, (Set) request.scopes);
                                }
                            }
                        } else {
                            // When not connected, the service is requested with no account and the
                            // broker's own required scopes. A SecurityException disconnects the
                            // broker and reports result code 10 to the entry.
                            try {
                                serviceBroker.getService(null, serviceBroker.getRequiredScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                serviceBroker.disconnect("Failed to get service from broker.");
                                entry.notifyFailure(new ConnectionResult(10), null);
                            }
                        }
                    }
                }
                return;
            case 1:
                Set scopeSet;
                // Type 1: handles a sign-in response. Every path ends with completer.finish(),
                // including the early return, so the coordinator is finished once per run.
                zak signInResponse = (zak) target;
                ConnectionResult connectionResult2 = signInResponse.acs;
                if (connectionResult2.acs == 0) {
                    i = 1;
                }
                SignInCoordinator signInCoordinator = (SignInCoordinator) payload;
                // A failed sign-in result fails the request and skips account resolution.
                if (i == 0) {
                    signInCoordinator.request.fail(connectionResult2);
                } else {
                    zav resolveAccountResponse = signInResponse.N5U;
                    // On success N5U must be present, and checkNotNull throws otherwise.
                    Preconditions.checkNotNull(resolveAccountResponse);
                    ConnectionResult connectionResult3 = resolveAccountResponse.N5U;
                    // Sign-in succeeded but account resolution did not. This is logged as a
                    // should-not-happen error and reported as the request's failure.
                    if (connectionResult3.acs != 0) {
                        String resultText = String.valueOf(connectionResult3);
                        Exception exc = new Exception();
                        StringBuilder sb = new StringBuilder(resultText.length() + 36);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(resultText);
                        Log.wtf("SignInCoordinator", sb.toString(), exc);
                        signInCoordinator.request.fail(connectionResult3);
                        signInCoordinator.completer.finish();
                        return;
                    }
                    ConnectionRequest connectionRequest = signInCoordinator.request;
                    IBinder iBinder = resolveAccountResponse.acs;
                    IAccountAccessor iAccountAccessor = null;
                    // A null binder leaves the accessor null, which leads to failure with result
                    // code 4 below.
                    if (iBinder != null) {
                        int interfaceVersion = com.gmsinternal.ClientInfo.interfaceVersion;
                        // queryLocalInterface returns the object itself when the binder lives in
                        // this process. Otherwise a proxy wraps the binder for cross-process
                        // calls.
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof IAccountAccessor) {
                            iAccountAccessor = (IAccountAccessor) localInterface;
                        } else {
                            iAccountAccessor = new com.gmsinternal.AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    connectionRequest.getClass();
                    // Both the accessor and the coordinator's scopes are required. If either is
                    // missing, the request fails with result code 4.
                    if (iAccountAccessor == null || (scopeSet = signInCoordinator.scopes) == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connectionRequest.fail(new ConnectionResult(4));
                    } else {
                        // Stored on the request so that a later type 0 run for a connected broker
                        // can call getService with them.
                        connectionRequest.account = iAccountAccessor;
                        connectionRequest.scopes = scopeSet;
                        // The service is requested here only if type 0 has already marked the
                        // request. Otherwise type 0 makes the call after connecting.
                        if (connectionRequest.accountRequested) {
                            com.broker.ServiceBroker serviceBroker2 = (com.broker.ServiceBroker) connectionRequest.broker;
                            serviceBroker2.getService(iAccountAccessor, scopeSet);
                        }
                    }
                }
                signInCoordinator.completer.finish();
                return;
            // Type 2: hands the load request to the image loader.
            case 2:
                ((com.evnotor.ImageLoader) target).load((com.loader.LoadRequest) payload);
                return;
            case 3:
                // Type 3: applies a device status to the controller, updating each stored value
                // that differs and telling the listener. Because firstDeviceStatusUpdate stays
                // true until the end of this branch, the first status ever applied fires the
                // volume, input and standby callbacks even when nothing changed.
                com.castdevice.DeviceControllerImpl controller = ((com.castdevice.StatusCallback) target).controller;
                com.cast.CastLogger logger = com.castdevice.DeviceControllerImpl.LOG;
                zzab deviceStatus = (zzab) payload;
                ApplicationMetadata metadata = deviceStatus.IuK;
                com.evnotor.Listener listener = controller.listener;
                // Metadata is compared with areEqual. The metadata callback fires only on a real
                // change, not merely because this is the first update.
                if (!com.cast.CastUtils.areEqual(metadata, controller.metadata)) {
                    controller.metadata = metadata;
                    listener.onApplicationMetadataChanged(metadata);
                }
                double volume = deviceStatus.wgg;
                boolean hasVolumeChanged = false;
                // A NaN volume is ignored, and differences of 1e-7 or less count as equal. For
                // example, a stored 0.5 and a new 0.50000005 differ by 5e-8, so neither the volume
                // nor the flag changes, while a new 0.6 replaces it.
                if (!Double.isNaN(volume) && Math.abs(volume - controller.volume) > 1.0E-7d) {
                    controller.volume = volume;
                    hasVolumeChanged = true;
                }
                // A mute toggle alone also counts as a volume change, so onVolumeChanged covers
                // both level and mute.
                boolean isMute = deviceStatus.acs;
                if (isMute != controller.mute) {
                    controller.mute = isMute;
                    hasVolumeChanged = true;
                }
                Object[] volumeArgs = {hasVolumeChanged, controller.firstDeviceStatusUpdate};
                com.cast.CastLogger log = com.castdevice.DeviceControllerImpl.LOG;
                log.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeArgs);
                if (listener != null && (hasVolumeChanged || controller.firstDeviceStatusUpdate)) {
                    listener.onVolumeChanged();
                }
                Double.isNaN(deviceStatus.fF4);
                // Active input and standby are compared exactly as ints. Each stored value is
                // updated before its callback reads it back from the controller.
                int activeInput = deviceStatus.N5U;
                boolean hasActiveInputChanged = activeInput != controller.activeInput;
                if (hasActiveInputChanged) {
                    controller.activeInput = activeInput;
                }
                log.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(hasActiveInputChanged), Boolean.valueOf(controller.firstDeviceStatusUpdate));
                if (listener != null && (hasActiveInputChanged || controller.firstDeviceStatusUpdate)) {
                    listener.onActiveInputStateChanged(controller.activeInput);
                }
                int standby = deviceStatus.V3Y;
                boolean isStandbyStateChanged = standby != controller.standby;
                if (isStandbyStateChanged) {
                    controller.standby = standby;
                }
                log.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", isStandbyStateChanged, controller.firstDeviceStatusUpdate);
                if (listener != null && (isStandbyStateChanged || controller.firstDeviceStatusUpdate)) {
                    listener.onStandbyStateChanged(controller.standby);
                }
                // New settings are stored when they differ, but no callback is made for them.
                zzav currentSettings = controller.currentVolume;
                zzav newSettings = deviceStatus.oHR;
                if (!com.cast.CastUtils.areEqual(currentSettings, newSettings)) {
                    controller.currentVolume = newSettings;
                }
                // Cleared last so that every callback check above still sees the first-update
                // state.
                controller.firstDeviceStatusUpdate = false;
                return;
            case 4:
                // Type 4: stores a new application status string when it differs. The listener is
                // told on a change or on the very first status, and then the first-update flag is
                // cleared.
                com.castdevice.DeviceControllerImpl controller2 = ((com.castdevice.StatusCallback) target).controller;
                com.cast.CastLogger statusLogger = com.castdevice.DeviceControllerImpl.LOG;
                String statusText = ((zza) payload).wgg;
                boolean isChanged = !com.cast.CastUtils.areEqual(statusText, controller2.applicationStatus);
                if (isChanged) {
                    controller2.applicationStatus = statusText;
                }
                Object[] statusArgs = {isChanged, controller2.firstApplicationStatusUpdate};
                com.castdevice.DeviceControllerImpl.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", statusArgs);
                com.evnotor.Listener statusListener = controller2.listener;
                if (statusListener != null && (isChanged || controller2.firstApplicationStatusUpdate)) {
                    statusListener.onApplicationStatusChanged();
                }
                controller2.firstApplicationStatusUpdate = false;
                return;
            // Type 5: records on the callbacks object which activity is being recreated.
            case 5:
                ((com.activity.RecreationCallbacks) target).recreatingActivity = payload;
                return;
            // Type 6: removes the recreation callbacks from the application so they stop receiving
            // lifecycle events.
            case 6:
                ((Application) target).unregisterActivityLifecycleCallbacks((com.activity.RecreationCallbacks) payload);
                return;
            // Type 7: stops the activity through a reflected method, passing the payload and
            // false. It uses the three-argument form when that method was found and the
            // two-argument form otherwise.
            case 7:
                Method method;
                try {
                    method = com.activity.ActivityRecreator.performStop3Params;
                    if (method != null) {
                        method.invoke(target, payload, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        com.activity.ActivityRecreator.performStop2Params.invoke(target, payload, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Any other RuntimeException is dropped without logging, and other
                    // throwables are logged below.
                    if (e2.getClass() != RuntimeException.class || e2.getMessage() == null || !e2.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e2;
                } catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                    return;
                }
            case 8:
                // Type 8: runs a download task's steps, then always releases the task from the
                // queue.
                com.download.RequestQueue queue = (com.download.RequestQueue) this.payload;
                com.download.DownloadTask request2 = (com.download.DownloadTask) this.target;
                try {
                    // Advance the step chain until it stops changing; it may throw IOException undeclared.
                    com.pipeline.Step current = request2;
                    while (true) {
                        // advance() returns the step to run next, and returning itself means the
                        // chain has ended. For example, a chain a, b, b stops once b returns b.
                        com.pipeline.Step next = current.advance();
                        if (next == current) {
                            break;
                        }
                        current = next;
                    }
                } catch (Exception e4) {
                    // Only IOException is handled here. Anything else propagates after the finally
                    // block runs.
                    if (!(e4 instanceof IOException)) {
                        throw e4;
                    }
                    IOException ioException = (IOException) e4;
                    // An interrupted transfer is only logged as a warning. Other I/O errors are
                    // logged as errors and also adjust the queue.
                    if (ioException instanceof InterruptedIOException) {
                        ((com.logging.ErrorReporter) com.download.DownloadLog.logger).warn(ioException);
                    } else {
                        ((com.logging.ErrorReporter) com.download.DownloadLog.logger).error(ioException);
                        // Under the queue's lock, the active count drops by one. The oldest
                        // pending request is removed and, if setStatus(9) accepts the change,
                        // receives the error through its event listener.
                        synchronized (queue) {
                            queue.activeCount--;
                            if (queue.pending.size() > 0) {
                                com.download.QueuedRequest remove = (com.download.QueuedRequest) queue.pending.remove(0);
                                if (remove.setStatus(9)) {
                                    remove.getEventListener().onError(ioException);
                                }
                            }
                        }
                    }
                } finally {
                    // Runs on every outcome. An IOException from finish is logged, and other
                    // exceptions propagate.
                    try {
                        queue.finish(request2, true);
                    } catch (Exception e5) {
                        if (!(e5 instanceof IOException)) {
                            throw e5;
                        }
                        ((com.logging.ErrorReporter) com.download.DownloadLog.logger).error((IOException) e5);
                    }
                }
                return;
            case 9:
                // Type 9: performs the same status merge as type 3, but on a device client instead
                // of a controller. The client keeps its settings in deviceSettings.
                com.cast.CastLogger clientLogger = com.cast.CastDeviceClient.LOG;
                zzab clientStatus = (zzab) payload;
                ApplicationMetadata clientMetadata = clientStatus.IuK;
                com.cast.CastDeviceClient client = (com.cast.CastDeviceClient) target;
                boolean sameMetadata = com.cast.CastUtils.areEqual(clientMetadata, client.metadata);
                com.evnotor.Listener clientListener = client.listener;
                if (!sameMetadata) {
                    client.metadata = clientMetadata;
                    clientListener.onApplicationMetadataChanged(clientMetadata);
                }
                double clientVolume = clientStatus.wgg;
                boolean clientVolumeChanged = false;
                // Uses the same 1e-7 tolerance as type 3, so tiny float differences do not count
                // as a volume change.
                if (!Double.isNaN(clientVolume) && Math.abs(clientVolume - client.volume) > 1.0E-7d) {
                    client.volume = clientVolume;
                    clientVolumeChanged = true;
                }
                boolean clientMute = clientStatus.acs;
                if (clientMute != client.mute) {
                    client.mute = clientMute;
                    clientVolumeChanged = true;
                }
                Double.isNaN(clientStatus.fF4);
                Object[] clientVolumeArgs = {clientVolumeChanged, client.firstDeviceStatusUpdate};
                com.cast.CastLogger clientLog = com.cast.CastDeviceClient.LOG;
                clientLog.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", clientVolumeArgs);
                if (clientListener != null && (clientVolumeChanged || client.firstDeviceStatusUpdate)) {
                    clientListener.onVolumeChanged();
                }
                int clientActiveInput = clientStatus.N5U;
                boolean clientActiveInputChanged = clientActiveInput != client.activeInput;
                if (clientActiveInputChanged) {
                    client.activeInput = clientActiveInput;
                }
                clientLog.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", clientActiveInputChanged, client.firstDeviceStatusUpdate);
                if (clientListener != null && (clientActiveInputChanged || client.firstDeviceStatusUpdate)) {
                    clientListener.onActiveInputStateChanged(client.activeInput);
                }
                int clientStandby = clientStatus.V3Y;
                boolean clientStandbyChanged = clientStandby != client.standby;
                if (clientStandbyChanged) {
                    client.standby = clientStandby;
                }
                clientLog.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", clientStandbyChanged, client.firstDeviceStatusUpdate);
                if (clientListener != null && (clientStandbyChanged || client.firstDeviceStatusUpdate)) {
                    clientListener.onStandbyStateChanged(client.standby);
                }
                zzav clientCurrentSettings = client.deviceSettings;
                zzav clientNewSettings = clientStatus.oHR;
                if (!com.cast.CastUtils.areEqual(clientCurrentSettings, clientNewSettings)) {
                    client.deviceSettings = clientNewSettings;
                }
                // Cleared after all checks so that the first status notifies each listener
                // callback once, whether or not anything changed.
                client.firstDeviceStatusUpdate = false;
                return;
            case 10:
                // Type 10: performs the application status merge of type 4 on a device client.
                com.cast.CastLogger statusClientLogger = com.cast.CastDeviceClient.LOG;
                String clientStatusText = ((zza) payload).wgg;
                com.cast.CastDeviceClient statusClient = (com.cast.CastDeviceClient) target;
                boolean clientStatusChanged = !com.cast.CastUtils.areEqual(clientStatusText, statusClient.applicationStatus);
                if (clientStatusChanged) {
                    statusClient.applicationStatus = clientStatusText;
                }
                Object[] clientStatusArgs = {clientStatusChanged, statusClient.firstApplicationStatusUpdate};
                com.cast.CastDeviceClient.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", clientStatusArgs);
                com.evnotor.Listener statusClientListener = statusClient.listener;
                if (statusClientListener != null && (clientStatusChanged || statusClient.firstApplicationStatusUpdate)) {
                    statusClientListener.onApplicationStatusChanged();
                }
                statusClient.firstApplicationStatusUpdate = false;
                return;
            case 11:
                // Type 11: runs one frame of a swipe-dismiss settle. A null drag helper ends
                // settling at once.
                androidx.customview.widget.ViewDragHelper dragHelper = com.google.android.material.behavior.SwipeDismissAccess.viewDragHelper((SwipeDismissBehavior) payload);
                // The task re-posts itself for the next animation frame for as long as the helper
                // keeps settling. Once the helper is null or done, a dismissing drag tells the
                // behavior's dismiss listener.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
                    ((View) target).postOnAnimation(this);
                    return;
                }
                // dragDismissed comes from the type 11 constructor. A settle that ends without
                // dismissing notifies no one.
                if (dragDismissed && ((SwipeDismissBehavior) payload).getListener() != null) {
                    ((SwipeDismissBehavior) payload).getListener().onDismiss((View) target);
                }
                return;
            case 12:
                // Type 12: drains the queue on this thread. It runs target, then each task that
                // nextTask() hands out, until nextTask() returns null.
                while (true) {
                    try {
                        ((Runnable) target).run();
                    } catch (Throwable th3) {
                        // A task that throws is reported to the coroutine exception handler, and
                        // the loop goes on to the next task.
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, th3);
                    }
                    com.workqueue.TaskQueue taskQueue = (com.workqueue.TaskQueue) payload;
                    Runnable nextTask = taskQueue.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    // The next task becomes target so that, if this object is handed to the
                    // executor below, its next run starts with that task.
                    this.target = nextTask;
                    i++;
                    // After 16 tasks in a row, hand the rest back to the executor if it asks for it.
                    if (i >= 16) {
                        // i counts dequeued tasks. The check first happens after 16 tasks have
                        // run, with the 17th already in target, and then again after each further
                        // task. On the re-dispatched run, i starts again at 0.
                        com.dispatch.SerialExecutor serialExecutor = taskQueue.executor;
                        if (serialExecutor.needsDispatch(taskQueue)) {
                            serialExecutor.execute(taskQueue, this);
                            return;
                        }
                    }
                }
            // Type 13: resumes the continuation through its interceptor with a failed result that
            // holds the payload throwable.
            case 13:
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) target).resumeWith(kotlin.ResultKt.createFailure((Throwable) payload));
                return;
            // Type 14: serves one connection that type 15 accepted for the video cache server.
            case 14:
                Socket clientSocket = (Socket) this.target;
                VideoCacheServer cacheServer = (VideoCacheServer) this.payload;
                cacheServer.getClass();
                try {
                    // Reads one HTTP request from the socket and normalizes its URI. It then
                    // passes the request and the socket to the client the server returns for that
                    // URL.
                    com.proxy.HttpRequest httpRequest = com.proxy.HttpRequest.parse(clientSocket.getInputStream());
                    httpRequest.toString();
                    cacheServer.getClient(com.util.CommonUtils.normalizeUrl(httpRequest.uri)).processRequest(httpRequest, clientSocket);
                } catch (SocketException e) {
                    // Socket errors end the request silently.
                } catch (com.proxy.CacheException e2) {
                    new com.proxy.CacheException("Error processing request", e2);
                } catch (IOException e3) {
                    new com.proxy.CacheException("Error processing request", e3);
                } finally {
                    // The socket is closed and the server is told on every outcome, including
                    // socket errors.
                    VideoCacheServer.closeQuietly(clientSocket);
                    cacheServer.onSocketClosed();
                }
                return;
            // Type 15: runs the server's accept loop. The latch is counted down before the first
            // accept, so whoever waits on it knows the loop thread has started.
            case 15:
                ((CountDownLatch) this.target).countDown();
                VideoCacheServer videoCacheServer = (VideoCacheServer) this.payload;
                videoCacheServer.getClass();
                try {
                    // The interrupt flag is only checked between accepts, so an interrupt takes
                    // effect once accept returns or fails.
                    while (!Thread.currentThread().isInterrupted()) {
                        // Each connection is handled on the server's executor as a type 14 task,
                        // so this loop goes straight back to accept.
                        Socket acceptedSocket = ((ServerSocket) videoCacheServer.serverSocket).accept();
                        Objects.toString(acceptedSocket);
                        ((ExecutorService) videoCacheServer.executor).submit(new TaskRunnable(videoCacheServer, acceptedSocket, 14));
                    }
                    return;
                } catch (IOException e4) {
                    new com.proxy.CacheException("Error during waiting connection", e4);
                    return;
                }
            // Type 16: shows a toast. It first cancels the toast this request showed last, if that
            // toast is still reachable through the weak reference.
            case 16:
                com.toaster.ToastRequest toastRequest = (com.toaster.ToastRequest) this.payload;
                Reference toastReference = toastRequest.reference;
                com.toast.ToastHandle previousToast;
                if (toastReference != null) {
                    previousToast = (com.toast.ToastHandle) toastReference.get();
                } else {
                    previousToast = null;
                }
                if (previousToast != null) {
                    previousToast.cancel();
                }
                // The top activity is used as the toast's window context only while it is neither
                // finishing nor destroyed.
                Activity activity = (Activity) com.toaster.ActivityStack.getInstance().topActivity;
                int sdkInt = Build.VERSION.SDK_INT;
                boolean canDrawOverlays = Settings.canDrawOverlays(toastRequest.context);
                ToastParams toastParams = (ToastParams) target;
                com.toast.ToastHandle toast;
                // Choice order: overlay permission gives an overlay toast on the request context,
                // and otherwise a live top activity hosts an overlay toast. Failing both, API 25
                // gets SafeSystemToast, and other levels get NotificationFreeToast when
                // notifications are off or SystemToast when they are on. For example, API 28 with
                // no overlay permission, no live activity and notifications blocked gets
                // NotificationFreeToast.
                if (canDrawOverlays) {
                    toast = new com.toaster.OverlayToast(toastRequest.context);
                } else if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    toast = new com.toaster.OverlayToast(activity);
                } else if (sdkInt == 25) {
                    toast = new com.toaster.SafeSystemToast(toastRequest.context);
                } else {
                    boolean notificationsEnabled = true;
                    // From API 29 the check is skipped and notifications count as enabled. API 24
                    // to 28 ask NotificationManager.
                    if (sdkInt < 29) {
                        Context toastContext = toastRequest.context;
                        if (sdkInt >= 24) {
                            notificationsEnabled = toastContext.getSystemService(NotificationManager.class).areNotificationsEnabled();
                        } else {
                            // Older platforms: query the notification app-op through reflection.
                            AppOpsManager appOps = (AppOpsManager) toastContext.getSystemService("appops");
                            try {
                                Method checkOp = appOps.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
                                Integer op = (Integer) appOps.getClass().getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                                op.getClass();
                                // Any mode other than 0 (allowed) means notifications are blocked.
                                // A reflection failure is printed and leaves them counted as
                                // enabled.
                                if (((Integer) checkOp.invoke(appOps, op, Integer.valueOf(toastContext.getApplicationInfo().uid), toastContext.getPackageName())).intValue() != 0) {
                                    notificationsEnabled = false;
                                }
                            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (!notificationsEnabled) {
                        toast = new com.toaster.NotificationFreeToast(toastRequest.context);
                    } else {
                        toast = new com.toaster.SystemToast(toastRequest.context);
                    }
                }
                // On API 30+ targets, the custom view is skipped when the platform compat change is enabled.
                boolean customViewBlocked = false;
                // Overlay toasts always keep their custom view. For other toasts, the view is
                // dropped only when the device and the app's target are both API 30 or higher and
                // the compat change reports enabled. A reflection failure leaves the view in
                // place.
                if (!(toast instanceof com.toaster.OverlayToast) && Build.VERSION.SDK_INT >= 30 && toastRequest.context.getApplicationInfo().targetSdkVersion >= 30) {
                    if (Build.VERSION.SDK_INT < 30) {
                        customViewBlocked = true;
                    } else {
                        try {
                            Method isChangeEnabled = Class.forName("android.app.compat.CompatChanges").getMethod("isChangeEnabled", long.class);
                            isChangeEnabled.setAccessible(true);
                            customViewBlocked = Boolean.parseBoolean(String.valueOf(isChangeEnabled.invoke(null, Long.valueOf(147798919L))));
                        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // When the view is not blocked, the style builds the view and sets gravity,
                // offsets and margins. When it is blocked, only duration and text are applied.
                if (!customViewBlocked) {
                    com.toast.ToastStyle toastStyle = (com.toast.ToastStyle) toastParams.style;
                    toast.setView(toastStyle.createView(toastRequest.context));
                    toast.setGravity(toastStyle.getGravity(), toastStyle.getXOffset(), toastStyle.getYOffset());
                    toast.setMargin(toastStyle.getHorizontalMargin(), toastStyle.getVerticalMargin());
                }
                // Held weakly so the next request can cancel this toast without keeping it from
                // being collected.
                toastRequest.reference = new WeakReference<>(toast);
                toast.setDuration(toastParams.duration);
                toast.setText((CharSequence) toastParams.text);
                toast.show();
                return;
            // Type 17: applies the loaded typeface if the holder still has a target. If the target
            // is null, the typeface is dropped.
            case 17:
                com.fonts.TypefaceTarget fontTarget = (com.fonts.TypefaceTarget) ((com.fontload.FontCallbackHolder) target).typefaceTarget;
                if (fontTarget != null) {
                    fontTarget.applyTypeface((Typeface) payload);
                    return;
                }
                return;
            // Type 18: passes the payload to a consumer.
            case 18:
                ((androidx.core.util.Consumer) target).accept(payload);
                return;
            case 19:
                deliverResult();
                return;
            case 20:
                reportFailure();
                return;
            case 21:
                deliverValue();
                return;
            // Any other type: the payload is given to the event sink as an event.
            default:
                ((com.dispatch.EventSink) target).consume((com.events.Event) payload);
        }
    }

    /**
     * Payload-first constructor. Type 15 calls it as (server, socket, 14), which makes the server
     * the payload and the socket the target of the type 14 task.
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Used only for type 11. The view is the target that re-posts this task each frame, and the
     * behavior is the payload.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dragDismissed) {
        this.taskType = 11;
        this.payload = swipeDismissBehavior;
        this.target = view;
        this.dragDismissed = dragDismissed;
    }
}
