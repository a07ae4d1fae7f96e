// Stand-in for OkHttp's OkHttpClient.Builder (renamed, settings as public fields); DohClient turns it into a real okhttp3.OkHttpClient.
package com.httpclient;

import com.net.HttpCache;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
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

public class ClientBuilder {
    private final OkHttpClient.Builder d = new OkHttpClient.Builder();
    public Dispatcher dispatcher = d.getDispatcher$okhttp();
    public ConnectionPool connectionPool = d.getConnectionPool$okhttp();
    public final ArrayList<Interceptor> interceptors = new ArrayList<>();
    public final ArrayList<Interceptor> networkInterceptors = new ArrayList<>();
    public EventListener.Factory eventListenerFactory = d.getEventListenerFactory$okhttp();
    public boolean retryOnConnectionFailure = d.getRetryOnConnectionFailure$okhttp();
    public Authenticator authenticator = d.getAuthenticator$okhttp();
    public boolean followRedirects = d.getFollowRedirects$okhttp();
    public boolean followSslRedirects = d.getFollowSslRedirects$okhttp();
    public CookieJar cookieJar = d.getCookieJar$okhttp();
    public HttpCache cache;
    public Dns dns = d.getDns$okhttp();
    public Proxy proxy;
    public ProxySelector proxySelector;
    public Authenticator proxyAuthenticator = d.getProxyAuthenticator$okhttp();
    public SocketFactory socketFactory = d.getSocketFactory$okhttp();
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List<ConnectionSpec> connectionSpecs = d.getConnectionSpecs$okhttp();
    public List<Protocol> protocols = d.getProtocols$okhttp();
    public HostnameVerifier hostnameVerifier = d.getHostnameVerifier$okhttp();
    public CertificatePinner certificatePinner = d.getCertificatePinner$okhttp();
    public CertificateChainCleaner certificateChainCleaner;
    public int callTimeout = d.getCallTimeout$okhttp();
    public int connectTimeout = d.getConnectTimeout$okhttp();
    public int readTimeout = d.getReadTimeout$okhttp();
    public int writeTimeout = d.getWriteTimeout$okhttp();
    public int pingInterval = d.getPingInterval$okhttp();

    public final ClientBuilder dns(Dns dns) {
        this.dns = dns;
        return this;
    }

    final OkHttpClient.Builder toOkHttp() {
        d.setDispatcher$okhttp(dispatcher);
        d.setConnectionPool$okhttp(connectionPool);
        d.getInterceptors$okhttp().addAll(interceptors);
        d.getNetworkInterceptors$okhttp().addAll(networkInterceptors);
        d.setEventListenerFactory$okhttp(eventListenerFactory);
        d.setRetryOnConnectionFailure$okhttp(retryOnConnectionFailure);
        d.setAuthenticator$okhttp(authenticator);
        d.setFollowRedirects$okhttp(followRedirects);
        d.setFollowSslRedirects$okhttp(followSslRedirects);
        d.setCookieJar$okhttp(cookieJar);
        d.setCache$okhttp(cache == null ? null : cache.cache);
        d.setDns$okhttp(dns);
        d.setProxy$okhttp(proxy);
        d.setProxySelector$okhttp(proxySelector);
        d.setProxyAuthenticator$okhttp(proxyAuthenticator);
        d.setSocketFactory$okhttp(socketFactory);
        d.setSslSocketFactoryOrNull$okhttp(sslSocketFactory);
        d.setX509TrustManagerOrNull$okhttp(trustManager);
        d.setConnectionSpecs$okhttp(connectionSpecs);
        d.setProtocols$okhttp(protocols);
        d.setHostnameVerifier$okhttp(hostnameVerifier);
        d.setCertificatePinner$okhttp(certificatePinner);
        d.setCertificateChainCleaner$okhttp(certificateChainCleaner);
        d.setCallTimeout$okhttp(callTimeout);
        d.setConnectTimeout$okhttp(connectTimeout);
        d.setReadTimeout$okhttp(readTimeout);
        d.setWriteTimeout$okhttp(writeTimeout);
        d.setPingInterval$okhttp(pingInterval);
        return d;
    }
}
