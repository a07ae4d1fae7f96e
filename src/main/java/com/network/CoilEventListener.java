package com.network;

import com.BmH.byK;
import com.logging.DebugLog;
import com.xPX.QcT;
import com.xPX.uZR;

public final class CoilEventListener implements com.s67.Pun {
    @Override
    public final void Klf(uZR request, com.xPX.Pun result) {
        byK.Pun(request, "request");
        byK.Pun(result, "result");
        // Only the message of the result's throwable is logged; the request is not.
        DebugLog.log("CoilEvent onError ", result.u2N.getMessage());
    }

    @Override
    public final void aZT(QcT value) {
    }
}
