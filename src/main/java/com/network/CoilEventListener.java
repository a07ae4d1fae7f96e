/*
 * Logs the throwable message of each failed Coil image request through AppLogger. Start events are
 * ignored.
 */
package com.network;

import kotlin.jvm.internal.Intrinsics;
import com.dralafen.AppLogger;
import coil.request.ErrorResult;
import coil.request.ImageRequest;

public final class CoilEventListener implements coil.EventListener {
    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        AppLogger.log("CoilEvent onError ", result.throwable.getMessage());
    }

    @Override
    public final void onStart(ImageRequest request) {
    }
}
