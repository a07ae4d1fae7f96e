// Stand-in for an androidx.collection set of an unidentified class (renamed; only stored).
package com.collection;

import java.util.HashSet;

public final class ArraySetCompat extends HashSet {
}
