// Stand-in for okhttp-dnsoverhttps' DnsOverHttps (renamed; not served): resolves A and AAAA records with RFC 8484 GET requests through the given client.
package com.doh;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

public final class DohDns implements Dns {
    public static final MediaType MESSAGE_TYPE = MediaType.get("application/dns-message");
    private final OkHttpClient client;
    private final HttpUrl url;

    public DohDns(OkHttpClient client, HttpUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> result = new ArrayList<>();
        IOException failure = null;
        for (int type : new int[] {1, 28}) { // A, then AAAA
            try {
                result.addAll(query(hostname, type));
            } catch (IOException e) {
                failure = e;
            }
        }
        if (result.isEmpty()) {
            UnknownHostException e = new UnknownHostException(hostname);
            if (failure != null) e.initCause(failure);
            throw e;
        }
        return result;
    }

    private List<InetAddress> query(String hostname, int type) throws IOException {
        Buffer q = new Buffer().writeShort(0).writeShort(0x0100).writeShort(1).writeShort(0).writeShort(0).writeShort(0);
        for (String label : hostname.split("\\.")) {
            if (label.isEmpty()) continue;
            byte[] b = label.getBytes(StandardCharsets.UTF_8);
            q.writeByte(b.length).write(b);
        }
        q.writeByte(0).writeShort(type).writeShort(1);
        HttpUrl u = url.newBuilder().addQueryParameter("dns", q.readByteString().base64Url().replace("=", "")).build();
        Request request = new Request.Builder().url(u).header("Accept", MESSAGE_TYPE.toString()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("response: " + response.code() + " " + response.message());
            return decode(hostname, response.body().source());
        }
    }

    private static List<InetAddress> decode(String hostname, BufferedSource in) throws IOException {
        in.readShort(); // id
        int rcode = in.readShort() & 0xf;
        if (rcode == 3) throw new UnknownHostException(hostname + ": NXDOMAIN");
        int questions = in.readShort() & 0xffff, answers = in.readShort() & 0xffff;
        in.readShort();
        in.readShort();
        for (int i = 0; i < questions; i++) {
            skipName(in);
            in.skip(4);
        }
        List<InetAddress> result = new ArrayList<>();
        for (int i = 0; i < answers; i++) {
            skipName(in);
            int type = in.readShort() & 0xffff;
            in.skip(6); // class, ttl
            int length = in.readShort() & 0xffff;
            if (type == 1 || type == 28) result.add(InetAddress.getByAddress(hostname, in.readByteArray(length)));
            else in.skip(length);
        }
        return result;
    }

    // A name is labels ended by a zero byte, or by a two-byte compression pointer.
    private static void skipName(BufferedSource in) throws IOException {
        int length = in.readByte();
        while (length > 0) {
            in.skip(length);
            length = in.readByte();
        }
        if (length < 0) in.skip(1);
    }
}
