// Stand-in for AndroidVideoCache's ProxyCacheUtils (renamed): normalizeUrl = URL-decode the proxied request uri.
package com.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class CommonUtils {
    public static String normalizeUrl(String url) {
        try {
            return URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }
}
