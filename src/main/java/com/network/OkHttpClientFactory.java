/*
 * Builds a new OkHttpClient on each invoke, and type chooses between two setups. Type 0 caches
 * under "okhttp" and adds one application and one network interceptor. Any other type caches under
 * "api", adds three application interceptors, applies ClientSetup's defaults and app config, and
 * then adds four network interceptors. Both setups use AppUtils.currentDns and route every call's
 * events to the one LoggingEventListener given to the constructor.
 */
package com.network;

import android.app.Application;

import com.video.util.AppUtils;
import com.http.LabeledInterceptor;
import com.http.ModeInterceptor;
import com.http.NetworkInterceptor;
import com.interceptor.ClientInterceptor;
import com.request.RequestInterceptor;
import com.setup.ClientSetup;

import java.io.File;
import java.util.List;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements kotlin.jvm.functions.Function0 {
    /**
     * The same listener is shared by both clients and wrapped as an EventListener.Factory.
     */
    public final LoggingEventListener listenerFactory;
    /**
     * Only 0 selects the first setup. Every other value builds the "api" client.
     */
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
        LoggingEventListener listener = this.listenerFactory;
        // the type selects which client is built
        switch (this.type) {
            case 0:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The chosen DNS-over-HTTPS resolver at each lookup, else Dns.SYSTEM.
                    builder.dns(AppUtils.currentDns);
                    // read only for its side effects
                    byte[] ignored = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                    // asFactory returns a factory that hands out this same listener instance for
                    // every call, so events from all calls reach one object.
                    builder.eventListenerFactory(okhttp3.internal.Util.asFactory(listener));
                    // The 10 × 1024 × 1024 = 10,485,760-byte cache lives in an "okhttp" folder
                    // under the app cache directory.
                    builder.cache(new Cache(new File(application.getCacheDir(), "okhttp"), 10L * 1024 * 1024));
                    ClientInterceptor interceptor = new ClientInterceptor(2);
                    builder.interceptors().add(interceptor);
                    ClientInterceptor networkInterceptor = new ClientInterceptor(6);
                    // OkHttp does not run network interceptors for responses served from the
                    // cache. Application interceptors run once per call.
                    builder.networkInterceptors().add(networkInterceptor);
                    return builder.build();
                }
            default:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // read only for its side effects
                    byte[] ignored = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                    builder.eventListenerFactory(okhttp3.internal.Util.asFactory(listener));
                    builder.dns(AppUtils.currentDns);
                    builder.cache(new Cache(new File(application.getCacheDir(), "api"), 10L * 1024 * 1024));
                    RequestInterceptor requestInterceptor = new RequestInterceptor();
                    List interceptors = builder.interceptors();
                    // Application interceptors run in the order they are added, so requests pass
                    // through RequestInterceptor, then the "api" LabeledInterceptor, then
                    // ModeInterceptor.
                    interceptors.add(requestInterceptor);
                    interceptors.add(new LabeledInterceptor("api"));
                    interceptors.add(new ModeInterceptor(0));
                    // The two ClientSetup calls run after the three application interceptors are
                    // in the list and before any network interceptor is added. Moving them changes
                    // where anything they add ends up in the order.
                    ClientSetup.applyDefaults(builder);
                    ClientSetup.applyAppConfig(builder, application);
                    NetworkInterceptor networkInterceptor = new NetworkInterceptor(0);
                    List networkInterceptors = builder.networkInterceptors();
                    networkInterceptors.add(networkInterceptor);
                    // The ClientInterceptor instances 2, 3 and 6 run, in that order, after
                    // NetworkInterceptor on each network request.
                    networkInterceptors.add(new ClientInterceptor(2));
                    networkInterceptors.add(new ClientInterceptor(3));
                    networkInterceptors.add(new ClientInterceptor(6));
                    return builder.build();
                }
        }
    }
}
