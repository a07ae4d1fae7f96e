// Stand-in for androidx.core's ContentInfoCompat (not in the served core 1.3.2): wraps its API-31 implementation; its private BuilderCompat and Compat31Impl made public.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public final Compat31Impl compat;

    public ContentInfoCompat(Compat31Impl compat) {
        this.compat = compat;
    }

    // ContentInfoCompat.BuilderCompat: the builder operations.
    public interface BuilderCompat {
        void setFlags(int flags);

        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    // ContentInfoCompat.Compat31Impl: the API-31 implementation, holding the platform ContentInfo.
    public static final class Compat31Impl {
        public final ContentInfo info;

        public Compat31Impl(ContentInfo info) {
            this.info = info;
        }
    }
}
