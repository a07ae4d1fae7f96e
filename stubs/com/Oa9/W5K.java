// Stand-in for Glide's HttpUrlFetcher (obfuscated name): the URL to fetch and its timeout in ms.
package com.Oa9;

public final class W5K {
    public final com.Gn5.DVv url;
    public final int timeout;

    public W5K(com.Gn5.DVv url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }
}
