/*
 * On each invoke, builds or does one thing chosen by type. Type 0 builds a Coil memory cache, type
 * 1 a Coil disk cache and type 2 an OkHttpClient. Any other type opens the "login" route and
 * returns Unit. The return type is Object, so each caller must cast the result to what its type
 * produces.
 */
package com.network;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.video.util.AppUtils;
import com.interceptor.ClientInterceptor;
import com.router.Router;
import com.setup.ClientSetup;
import com.util.RouteArgs;

import java.io.File;
import java.util.List;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    /**
     * The values 0, 1 and 2 each build an object. Every other value routes to login.
     */
    public final int type;
    public final Application application;

    public ServiceFactory(Application application, int type) {
        this.type = type;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Application application = this.application;
        // the type selects what is built or done
        switch (this.type) {
            case 0:
                {
                    coil.memory.MemoryCache.Builder builder = new coil.memory.MemoryCache.Builder(application);
                    // This caps the memory cache at a quarter of the memory Coil treats as
                    // available to the app.
                    builder.maxSizePercent = 0.25;
                    return builder.build();
                }
            case 1:
                {
                    coil.disk.DiskCache.Builder builder = new coil.disk.DiskCache.Builder();
                    File cacheDir = application.getCacheDir();
                    // Covers are stored in a "cover_cache" folder under the app cache directory.
                    File file = kotlin.io.FilesKt.resolve(cacheDir, "cover_cache");
                    // read only for its side effects
                    String ignored = okio.Path.DIRECTORY_SEPARATOR;
                    builder.directory = okio.Path.get(file);
                    // Sizing by percentage of disk is turned off, so the fixed limit of
                    // 104,857,600 bytes (100 × 1024 × 1024) applies.
                    builder.maxSizePercent = 0.0;
                    builder.maxSizeBytes = 104857600L;
                    return builder.build();
                }
            case 2:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The chosen DNS-over-HTTPS resolver at each lookup, else Dns.SYSTEM.
                    builder.dns(AppUtils.currentDns);
                    // This cache sits under the app's files directory rather than its cache
                    // directory, so Android does not clear it when storage runs low. Its cap is
                    // 10,485,760 bytes.
                    builder.cache(new Cache(new File(application.getFilesDir(), "reader"), 10L * 1024 * 1024));
                    ClientInterceptor interceptor = new ClientInterceptor(5);
                    // Interceptors 5 and 2 go into interceptors in that order before applyAppConfig is
                    // called. Interceptor 6 goes into networkInterceptors afterwards.
                    List interceptors = builder.interceptors();
                    interceptors.add(interceptor);
                    interceptors.add(new ClientInterceptor(2));
                    ClientSetup.applyAppConfig(builder, application);
                    ClientInterceptor networkInterceptor = new ClientInterceptor(6);
                    builder.networkInterceptors().add(networkInterceptor);
                    return builder.build();
                }
            case 3:
                {
                    // Case 3 and every other type do the same thing: open the "login" route with
                    // an empty bundle and return Unit.
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("login");
                    // The bundle passed is empty, and the fourth argument is null.
                    Router.open(application, uri, bundle, null, RouteArgs.of(uri, "parse(...)"));
                    // Unit is returned because opening the route produces no object for the
                    // caller.
                    return unit;
                }
            default:
                {
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("login");
                    Router.open(application, uri, bundle, null, RouteArgs.of(uri, "parse(...)"));
                    return unit;
                }
        }
    }
}
