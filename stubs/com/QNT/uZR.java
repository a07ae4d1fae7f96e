// Stand-in for a gesture listener type of a library (obfuscated name): a GestureDetector.OnGestureListener.
package com.QNT;

import android.view.GestureDetector;

public interface uZR extends GestureDetector.OnGestureListener {
}
