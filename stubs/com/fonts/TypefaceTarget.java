// Stand-in for a downloadable-font callback target (renamed library type).
package com.fonts;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void applyTypeface(Typeface typeface);
}
