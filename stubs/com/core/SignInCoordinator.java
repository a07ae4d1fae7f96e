// Stand-in for Play services' SignInCoordinator (renamed): the request it signs in for, its scopes, and the completion hook.
package com.core;

import java.util.Set;

public final class SignInCoordinator {
    public interface Completer {
        void finish();
    }

    public ConnectionRequest request;
    public Set scopes;
    public Completer completer;
}
