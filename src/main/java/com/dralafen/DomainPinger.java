package com.dralafen;

import com.C0D.MOl;
import com.c.data.XuPingResult;

public final class DomainPinger {
    public static com.nfH.pxp okHttpClient;

    static {
        new com.net.NetworkSetup();
        com.init.AppStartup.start();
    }

    public static XuPingResult pingDomain(java.lang.String str) {
        int i;
        com.BmH.byK.Pun(str, "domain");
        try {
            MOl requestBuilder = new MOl(14);
            StringBuilder sb = new StringBuilder();
            sb.append(com.m82.byK.YnM(str, '/'));
            sb.append("/heartbeat.check");
            requestBuilder.pxp(sb.toString());
            // HEAD fetches only the status and headers, with no body.
            requestBuilder.IuK("HEAD", null);
            com.F2c.cP1 request = requestBuilder.hoM();
            com.nfH.pxp client = okHttpClient;
            if (client == null) {
                // An unset client throws here. The catch below then reports -1000, as it does for
                // any network failure.
                com.BmH.byK.byK("okHttpClient");
                throw null;
            }
            com.nfH.FvI response = client.gzN(request).Pun();
            // Latency in milliseconds on success, -200 when the response is not successful
            i = response.Pun() ? (int) (response.DmG - response.tYG) : -200;
        } catch (Throwable th) {
            th.printStackTrace();
            i = -1000;
        }
        AppLogger.log("mPing req - end --> " + i);
        return new XuPingResult(str, i);
    }
}
