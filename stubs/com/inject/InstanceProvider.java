// Stand-in for a Dagger/javax Provider (renamed).
package com.inject;

public interface InstanceProvider {
    Object get();
}
