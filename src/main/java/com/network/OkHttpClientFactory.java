package com.network;

import android.app.Application;

import com.dns.DnsConfig;
import com.http.LabeledInterceptor;
import com.http.ModeInterceptor;
import com.http.NetworkInterceptor;
import com.interceptor.ClientInterceptor;
import com.listener.ListenerFactory;
import com.nfH.DVv;
import com.nfH.QcT;
import com.nfH.pxp;
import com.nfH.s6F;
import com.request.RequestInterceptor;
import com.setup.ClientSetup;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds one of two clients. Type 0 is a minimal client; any other value gives the fully
 * configured one.
 */
public final class OkHttpClientFactory implements com.CdD.m64 {
    /**
     * The same listener is shared by both clients and wrapped in ListenerFactory with 24.
     */
    public final LoggingEventListener listenerFactory;
    public final int type;
    public final Application application;

    public OkHttpClientFactory(LoggingEventListener loggingEventListener, Application application, int type) {
        this.type = type;
        this.listenerFactory = loggingEventListener;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        Application application = this.application;
        QcT fallback = QcT.byK_2;
        LoggingEventListener listener = this.listenerFactory;
        // the type selects which client is built
        switch (this.type) {
            case 0:
                {
                    s6F builder = new s6F();
                    QcT dns = DnsConfig.current;
                    // If no DNS is configured, QcT.byK_2 is used.
                    builder.m64(dns != null ? dns : fallback);
                    // read only for its side effects
                    byte[] ignored = com.lUu.gzN.m64_3;
                    builder.Pun = new ListenerFactory(listener, 24);
                    // Type 0 uses the "okhttp" directory and the other type uses "api", so the two
                    // clients never share a directory.
                    builder.W5K = new DVv(new File(application.getCacheDir(), "okhttp"));
                    ClientInterceptor interceptor = new ClientInterceptor(2);
                    // Type 0 adds only interceptor 2 and network interceptor 6, and skips
                    // ClientSetup entirely.
                    builder.u2N_2.add(interceptor);
                    ClientInterceptor networkInterceptor = new ClientInterceptor(6);
                    builder.hoM.add(networkInterceptor);
                    return new pxp(builder);
                }
            default:
                {
                    s6F builder = new s6F();
                    // read only for its side effects
                    byte[] ignored = com.lUu.gzN.m64_3;
                    builder.Pun = new ListenerFactory(listener, 24);
                    QcT dns = DnsConfig.current;
                    builder.m64(dns != null ? dns : fallback);
                    builder.W5K = new DVv(new File(application.getCacheDir(), "api"));
                    RequestInterceptor requestInterceptor = new RequestInterceptor();
                    ArrayList interceptors = builder.u2N_2;
                    // The order of these three interceptors is request, then "api", then mode 0.
                    interceptors.add(requestInterceptor);
                    interceptors.add(new LabeledInterceptor("api"));
                    interceptors.add(new ModeInterceptor(0));
                    // applyDefaults runs before applyAppConfig, and both run after the
                    // interceptors above are added.
                    ClientSetup.applyDefaults(builder);
                    ClientSetup.applyAppConfig(builder, application);
                    // Network interceptors are added in the order NetworkInterceptor(0), then
                    // ClientInterceptor 2, 3 and 6.
                    NetworkInterceptor networkInterceptor = new NetworkInterceptor(0);
                    ArrayList networkInterceptors = builder.hoM;
                    networkInterceptors.add(networkInterceptor);
                    networkInterceptors.add(new ClientInterceptor(2));
                    networkInterceptors.add(new ClientInterceptor(3));
                    networkInterceptors.add(new ClientInterceptor(6));
                    return new pxp(builder);
                }
        }
    }
}
