// Stand-in for the ad SDK's load error (renamed; SDK unidentified).
package com.ads;

public final class AdError {
    public static final int NO_FILL = 3;
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
