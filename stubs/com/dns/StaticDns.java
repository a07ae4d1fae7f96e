// Stand-in for okhttp-dnsoverhttps' BootstrapDns (renamed; not served): answers only for the DoH server's own host, from a fixed address list.
package com.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class StaticDns implements Dns {
    private final String host;
    private final List<InetAddress> addresses;

    public StaticDns(String host, List<InetAddress> addresses, int kind) {
        this.host = host;
        this.addresses = addresses;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (!host.equals(hostname)) throw new UnknownHostException("BootstrapDns called for " + hostname + " instead of " + host);
        return addresses;
    }
}
