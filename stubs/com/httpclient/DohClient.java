// Stand-in for OkHttp's OkHttpClient (renamed): a real okhttp3.OkHttpClient that also shows its builder settings as public fields.
package com.httpclient;

import com.net.HttpCache;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.tls.CertificateChainCleaner;

public class DohClient extends OkHttpClient {
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors, networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure, followRedirects, followSslRedirects;
    public final Authenticator authenticator, proxyAuthenticator;
    public final CookieJar cookieJar;
    public final HttpCache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final List<ConnectionSpec> connectionSpecs;
    public final List<Protocol> protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final CertificateChainCleaner certificateChainCleaner;
    public final int callTimeout, connectTimeout, readTimeout, writeTimeout, pingInterval;

    public DohClient() {
        this(new ClientBuilder());
    }

    public DohClient(ClientBuilder b) {
        super(b.toOkHttp());
        dispatcher = b.dispatcher; connectionPool = b.connectionPool;
        interceptors = interceptors(); networkInterceptors = networkInterceptors();
        eventListenerFactory = b.eventListenerFactory; retryOnConnectionFailure = b.retryOnConnectionFailure;
        authenticator = b.authenticator; followRedirects = b.followRedirects; followSslRedirects = b.followSslRedirects;
        cookieJar = b.cookieJar; cache = b.cache; dns = b.dns; proxy = b.proxy; proxySelector = b.proxySelector;
        proxyAuthenticator = b.proxyAuthenticator; socketFactory = b.socketFactory; sslSocketFactory = b.sslSocketFactory;
        trustManager = b.trustManager; connectionSpecs = b.connectionSpecs; protocols = b.protocols;
        hostnameVerifier = b.hostnameVerifier; certificatePinner = b.certificatePinner; certificateChainCleaner = b.certificateChainCleaner;
        callTimeout = b.callTimeout; connectTimeout = b.connectTimeout; readTimeout = b.readTimeout;
        writeTimeout = b.writeTimeout; pingInterval = b.pingInterval;
    }
}
