package com.network;

import kotlin.jvm.internal.Intrinsics;
import com.dralafen.AppLogger;
import com.xPX.QcT;
import com.xPX.uZR;

public final class CoilEventListener implements com.s67.Pun {
    @Override
    public final void Klf(uZR request, com.xPX.Pun result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the message of the result's throwable is logged; the request is not.
        AppLogger.log("CoilEvent onError ", result.u2N.getMessage());
    }

    @Override
    public final void aZT(QcT value) {
    }
}
