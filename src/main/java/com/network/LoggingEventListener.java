package com.network;

import com.BmH.byK;
import com.G75.cP1;
import com.dralafen.AppLogger;
import com.nfH.acs;
import com.nfH.f1U;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

/** Event listener that logs failed connections, requests, responses and calls. */
public final class LoggingEventListener extends acs {
    /**
     * Every value takes the same branch in each callback, so kind does not change behavior.
     */
    public final int kind;

    public LoggingEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void gzN(cP1 call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioe) {
        switch (this.kind) {
            case 0:
            default:
                byK.Pun(call, "call");
                byK.Pun(inetSocketAddress, "inetSocketAddress");
                super.gzN(call, inetSocketAddress, proxy, ioe);
                // The tag comes from the call's acs.gzN. The cast throws ClassCastException if
                // that value is not an f1U.
                AppLogger.log(((f1U) call.acs.gzN).cP1, "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void hoM(cP1 call, IOException ioe) {
        switch (this.kind) {
            case 0:
            default:
                byK.Pun(call, "call");
                byK.Pun(ioe, "ioe");
                super.hoM(call, ioe);
                AppLogger.log(((f1U) call.acs.gzN).cP1, "[responseFailed][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void m64(cP1 call, IOException ioe) {
        switch (this.kind) {
            case 0:
            default:
                byK.Pun(call, "call");
                // Unlike the other callbacks, this one does not call super. Only call is passed to
                // byK.Pun here.
                AppLogger.log(((f1U) call.acs.gzN).cP1, "[callFailed][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void u2N(cP1 call, IOException ioe) {
        switch (this.kind) {
            case 0:
            default:
                byK.Pun(call, "call");
                byK.Pun(ioe, "ioe");
                super.u2N(call, ioe);
                AppLogger.log(((f1U) call.acs.gzN).cP1, "[requestFailed][" + ioe + "]");
                return;
        }
    }
}
