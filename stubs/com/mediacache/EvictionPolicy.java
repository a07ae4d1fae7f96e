// Stand-in for a cache evictor (renamed; library unidentified).
package com.mediacache;

public interface EvictionPolicy {
}
