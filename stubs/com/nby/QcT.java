// Stand-in for ContentInfoCompat's API-31 setFlags helper (androidx.core, not served).
package com.nby;

import android.view.ContentInfo;

public final class QcT {
    public static void fF4(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
