// Stand-in for Glide's MultiModelLoaderFactory (obfuscated name); no member is used.
package com.Gn5;

public class vkW {
}
