// Stand-in for GoogleApiManager's connection request of one client (renamed): fail() notifies that client's entry.
package com.core;

import com.gmsinternal.IAccountAccessor;
import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionRequest {
    public ApiClientMap clients;
    public ApiKey apiKey;
    public Object broker;
    public IAccountAccessor account;
    public Set scopes;
    public boolean accountRequested;

    public void fail(ConnectionResult result) {
        ApiClientEntry entry = clients.map.get(apiKey);
        if (entry != null) {
            entry.notifyFailure(result, null);
        }
    }
}
