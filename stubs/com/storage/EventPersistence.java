// Stand-in for datatransport's SynchronizationGuard.CriticalSection (renamed): work run inside the store's lock.
package com.storage;

public interface EventPersistence {
    Object execute();
}
