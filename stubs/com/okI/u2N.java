// Stand-in for ContentInfoCompat's API-31 implementation (androidx.core, not in the served core 1.3.2): holds the platform ContentInfo.
package com.okI;

import android.view.ContentInfo;

public final class u2N {
    public final ContentInfo info;

    public u2N(ContentInfo info) {
        this.info = info;
    }
}
