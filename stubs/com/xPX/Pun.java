// Stand-in for Coil's ErrorResult (obfuscated name): u2N = the throwable that failed the request.
package com.xPX;

public class Pun {
    public final Throwable u2N;

    public Pun(Throwable throwable) {
        this.u2N = throwable;
    }
}
