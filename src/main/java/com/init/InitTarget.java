package com.init;

// Class whose one-time initialisation StartupValueFactory(3) forces.
public final class InitTarget {
    public static int CLASS_INIT;
}
