// Stand-in for OkHttp's system Dns (renamed): hands on to okhttp3.Dns.SYSTEM.
package com.resolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class SystemResolver implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException { return Dns.SYSTEM.lookup(hostname); }
}
