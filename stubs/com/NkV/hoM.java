// Stand-in for androidx.core FontProvider's ContentQueryWrapper (private there): W5K = query(uri, projection, selectionArgs), close = release.
package com.NkV;

import android.database.Cursor;
import android.net.Uri;

public interface hoM {
    Cursor W5K(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
