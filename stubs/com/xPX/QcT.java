// Stand-in for the Coil request value passed to Listener.aZT (obfuscated name); no member is used.
package com.xPX;

public class QcT {
}
