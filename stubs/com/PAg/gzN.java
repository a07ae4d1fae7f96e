// Stand-in for the event-listener type an image loader registers (obfuscated Coil name).
package com.PAg;

public interface gzN extends com.s67.Pun {
}
