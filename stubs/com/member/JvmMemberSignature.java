// Stand-in for kotlinx-metadata's JvmMemberSignature (renamed, merged into the AppUtils base as kind 10): a member name and its JVM descriptor.
package com.member;

import android.graphics.Typeface;

import com.video.util.AppUtils;

public abstract class JvmMemberSignature extends AppUtils {
    public final String name, desc;

    JvmMemberSignature(String name, String desc) {
        super(10);
        this.name = name;
        this.desc = desc;
    }

    @Override public void onPrepare() {}

    @Override public void onRelease() {}

    @Override public void setProgress(int levelMax) {}

    @Override public void applyTypeface(Typeface typefaceDisplay, boolean focused) {}
}
