/*
 * Receives OkHttp call events and logs four failure callbacks through AppLogger: connect, request,
 * response and whole-call failures. Each log line is tagged with the request URL. Each callback
 * switches on kind, but case 0 and default share one branch, so every kind behaves the same.
 */
package com.network;

import kotlin.jvm.internal.Intrinsics;
import com.dralafen.AppLogger;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

/** Event listener that logs failed connections, requests, responses and calls. */
public final class LoggingEventListener extends EventListener {
    /**
     * No value of kind changes behaviour, because the switches have no branch besides the shared
     * case 0 and default.
     */
    public final int kind;

    public LoggingEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
                // Forwarding to the base listener comes first, so the logging happens after the
                // inherited behaviour.
                super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
                // The tag is the URL of the call's request.
                AppLogger.log(call.request().url().toString(), "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void responseFailed(Call call, IOException ioe) {
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.responseFailed(call, ioe);
                // The message is built as "[responseFailed][" followed by the exception's
                // toString() and "]", matching the bracket format of the other callbacks.
                AppLogger.log(call.request().url().toString(), "[responseFailed][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void callFailed(Call call, IOException ioe) {
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                // Unlike the other callbacks, this one does not call super. Only call is passed to
                // checkNotNullParameter here.
                AppLogger.log(call.request().url().toString(), "[callFailed][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void requestFailed(Call call, IOException ioe) {
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                // As in the other callbacks, the null checks run before the call to super, so a
                // null argument throws before anything is logged.
                super.requestFailed(call, ioe);
                AppLogger.log(call.request().url().toString(), "[requestFailed][" + ioe + "]");
                return;
        }
    }
}
