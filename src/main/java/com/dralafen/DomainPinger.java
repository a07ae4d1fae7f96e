package com.dralafen;

import com.C0D.MOl;
import com.c.data.XuPingResult;

public final class DomainPinger {
    public static com.httpclient.DohClient okHttpClient;

    static {
        new com.net.NetworkSetup();
        com.init.AppStartup.start();
    }

    public static XuPingResult pingDomain(java.lang.String str) {
        int i;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "domain");
        try {
            MOl requestBuilder = new MOl(14);
            StringBuilder sb = new StringBuilder();
            sb.append(kotlin.text.StringsKt.trimEnd(str, '/'));
            sb.append("/heartbeat.check");
            requestBuilder.pxp(sb.toString());
            // HEAD fetches only the status and headers, with no body.
            requestBuilder.IuK("HEAD", null);
            okhttp3.Request request = requestBuilder.hoM();
            com.httpclient.DohClient client = okHttpClient;
            if (client == null) {
                // An unset client throws here. The catch below then reports -1000, as it does for
                // any network failure.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
                throw null;
            }
            okhttp3.Response response = client.newCall(request).execute();
            // Latency in milliseconds on success, -200 when the response is not successful
            i = response.isSuccessful() ? (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis()) : -200;
        } catch (Throwable th) {
            th.printStackTrace();
            i = -1000;
        }
        AppLogger.log("mPing req - end --> " + i);
        return new XuPingResult(str, i);
    }
}
