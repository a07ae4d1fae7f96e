// Stand-in for Coil's EventListener.Factory (obfuscated name): u2N() gives the listener of a request.
package com.s67;

public interface hoM {
    Pun u2N();
}
