// Stand-in for Glide's ModelCache (obfuscated name): acs = its LruCache of models, keyed by ModelKey.
package com.XGc;

public final class u2N {
    public final com.Gn5.SIZ acs;

    public u2N(int size) {
        this.acs = new com.Gn5.SIZ(size);
    }
}
