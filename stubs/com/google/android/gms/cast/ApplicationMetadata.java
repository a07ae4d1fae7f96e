// Stand-in for Play services' Cast ApplicationMetadata; no member is used.
package com.google.android.gms.cast;

public class ApplicationMetadata {
}
