package com.feature;

// State object that StartupValueFactory(8) creates lazily.
public final class FeatureState {
}
