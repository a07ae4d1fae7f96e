// Stand-in for Dagger's Factory (renamed).
package com.factory;

public interface ValueFactory {
    Object get();
}
