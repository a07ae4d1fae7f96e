// Stand-in for Play services' Cast device settings (zzav); no member is used.
package com.google.android.gms.cast;

public class zzav {
}
