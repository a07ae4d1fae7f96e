package com.init;

// Start-up hook run once before the domain pinger is used; its class initialisation does the work.
public final class AppStartup {
    public static void start() {
    }
}
