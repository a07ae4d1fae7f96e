// Stand-in for the companion object of com.kkD.uZR (obfuscated name); no member is used.
package com.VK6;

public final class gzN {
}
