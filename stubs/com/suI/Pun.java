// Stand-in for ContentInfoCompat.BuilderCompat (androidx.core, not served): C56 = setFlags, eww = setLinkUri, gzN = setExtras, m64 = build.
package com.suI;

import android.net.Uri;
import android.os.Bundle;

public interface Pun {
    void C56(int flags);

    void eww(Uri linkUri);

    void gzN(Bundle extras);

    C56 m64();
}
