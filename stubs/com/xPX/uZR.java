// Stand-in for Coil's ImageRequest (obfuscated name); no member is used.
package com.xPX;

public class uZR {
}
