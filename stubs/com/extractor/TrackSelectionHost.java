// Stand-in for a type of an unidentified player library (renamed; only passed along).
package com.extractor;

public interface TrackSelectionHost {
}
