// Stand-in for AndroidVideoCache's ProxyCacheException (renamed).
package com.proxy;

public class CacheException extends Exception {
    public CacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
