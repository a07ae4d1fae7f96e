// Stand-in for a Guava Supplier stored by a holder (renamed).
package com.format;

public interface LazyValue {
    Object get();
}
