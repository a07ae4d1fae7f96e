// Stand-in for a small object pool of an unidentified androidx class (renamed; only stored).
package com.collection;

import java.util.ArrayList;

public final class SimplePool extends ArrayList {
    public SimplePool(int capacity) {
        super(capacity);
    }
}
