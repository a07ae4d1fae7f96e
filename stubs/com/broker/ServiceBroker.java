// Stand-in for Play services' BaseGmsClient as GoogleApiManager uses it (renamed).
package com.broker;

import com.gmsinternal.IAccountAccessor;

import java.util.Set;

public interface ServiceBroker {
    boolean isConnected();

    void getService(IAccountAccessor accountAccessor, Set scopes);

    Set getRequiredScopes();

    void disconnect(String reason);
}
