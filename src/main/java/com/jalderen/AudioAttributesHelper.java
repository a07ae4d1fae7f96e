/*
 * Forwards a spatialization behavior value unchanged to the given AudioAttributes.Builder's
 * setter.
 */
package com.jalderen;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
