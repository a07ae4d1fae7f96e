// Stand-in for Coil's EventListener (obfuscated name): an ImageRequest.Listener for a whole image loader.
package com.s67;

public interface Pun extends com.xPX.cP1 {
}
