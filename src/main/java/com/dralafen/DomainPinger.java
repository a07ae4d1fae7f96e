/*
 * Checks how fast a domain answers by sending a HEAD request to its heartbeat.check path. It
 * returns the domain together with the latency in milliseconds or a negative failure code, packed
 * into an XuPingResult. The shared okHttpClient field must be assigned before pingDomain is
 * called.
 */
package com.dralafen;

import com.c.data.XuPingResult;

public final class DomainPinger {
    public static okhttp3.OkHttpClient okHttpClient;

    static {
        // Loading the class runs these two startup calls once, before pingDomain can be used.
        new com.net.NetworkSetup();
        com.init.AppStartup.start();
    }

    public static XuPingResult pingDomain(java.lang.String str) {
        int i;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "domain");
        try {
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            StringBuilder sb = new StringBuilder();
            // Trailing slashes are stripped first, so "api/" and "api//" both become
            // "api/heartbeat.check" with no doubled slash.
            sb.append(kotlin.text.StringsKt.trimEnd(str, '/'));
            sb.append("/heartbeat.check");
            requestBuilder.url(sb.toString());
            requestBuilder.method("HEAD", null);
            okhttp3.Request request = requestBuilder.build();
            okhttp3.OkHttpClient client = okHttpClient;
            if (client == null) {
                // An unset client raises an exception here, which the catch below turns into
                // -1000.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
                throw null;
            }
            // For example, a request sent at 1000 and answered at 1085 gives 85.
            okhttp3.Response response = client.newCall(request).execute();
            // Latency in milliseconds on success, -200 when the response is not successful
            i = response.isSuccessful() ? (int) (response.receivedResponseAtMillis() - response.sentRequestAtMillis()) : -200;
        } catch (Throwable th) {
            th.printStackTrace();
            // Any failure, whether from the network or from the client being unset, is reported as
            // -1000, which is distinct from the -200 for a non-success status.
            i = -1000;
        }
        AppLogger.log("mPing req - end --> " + i);
        return new XuPingResult(str, i);
    }
}
