// Stand-in for the class DomainPinger's static initializer constructs (R8-renamed; none of its members are used).
package com.net;

public final class NetworkSetup {
}
