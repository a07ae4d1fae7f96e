package com.feature;

// Owner of the lazily created FeatureState.
public final class FeatureHost {
    public static int CLASS_INIT;
}
