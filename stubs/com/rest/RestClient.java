// Stand-in for Retrofit (renamed; its constructor is not public): the client, base URL and factories; create() hands on
// to a real retrofit2.Retrofit built from them.
package com.rest;

import com.executor.MainThreadExecutor;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestClient {
    public final OkHttpClient callFactory;
    public final HttpUrl baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;
    public final MainThreadExecutor callbackExecutor;
    private Retrofit retrofit;

    public RestClient(OkHttpClient callFactory, HttpUrl baseUrl, List converterFactories, List callAdapterFactories, MainThreadExecutor callbackExecutor) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
    }

    /** The service's API implementation; Retrofit adds its own built-in and platform factories. */
    public synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl).callbackExecutor(callbackExecutor);
            for (Object f : converterFactories) {
                if (f instanceof Converter.Factory) builder.addConverterFactory((Converter.Factory) f);
            }
            for (Object f : callAdapterFactories) {
                if (f instanceof CallAdapter.Factory) builder.addCallAdapterFactory((CallAdapter.Factory) f);
            }
            retrofit = builder.build();
        }
        return retrofit.create(service);
    }
}
