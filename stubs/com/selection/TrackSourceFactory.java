// Stand-in for a track selector's Parameters (renamed).
package com.selection;

public interface TrackSourceFactory {
}
