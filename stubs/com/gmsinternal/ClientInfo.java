// Stand-in for the Play services class whose static interfaceVersion is read before binding (renamed).
package com.gmsinternal;

public final class ClientInfo {
    public static int interfaceVersion;
}
