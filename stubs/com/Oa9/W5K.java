// Stand-in for Glide's HttpUrlFetcher (obfuscated name): loadData fetches the URL (connect and read timeouts in ms).
package com.Oa9;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class W5K {
    public final com.Gn5.DVv url;
    public final int timeout;

    public W5K(com.Gn5.DVv url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public InputStream loadData() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        int status = connection.getResponseCode();
        if (status / 100 != 2) throw new IOException("Http request failed: " + status);
        return connection.getInputStream();
    }
}
