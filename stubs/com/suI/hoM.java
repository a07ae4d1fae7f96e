// Stand-in for ContentInfoCompat's API-31 helper calls (androidx.core, not served): u2N = new ContentInfo.Builder, Pun = setLinkUri, eww = setExtras.
package com.suI;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class hoM {
    public static ContentInfo.Builder u2N(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void Pun(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void eww(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
