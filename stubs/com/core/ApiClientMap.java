// Stand-in for GoogleApiManager's client table (renamed): ApiKey -> ApiClientEntry.
package com.core;

import java.util.concurrent.ConcurrentHashMap;

public final class ApiClientMap {
    public final ConcurrentHashMap<ApiKey, ApiClientEntry> map = new ConcurrentHashMap<>();
}
