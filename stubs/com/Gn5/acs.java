// Stand-in for Glide's ModelLoaderFactory (obfuscated name): IuK = build(multiFactory).
package com.Gn5;

public interface acs {
    wgg IuK(vkW multiFactory);
}
