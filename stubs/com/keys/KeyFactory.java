// Stand-in for a cache key factory (renamed; library unidentified).
package com.keys;

public interface KeyFactory {
}
