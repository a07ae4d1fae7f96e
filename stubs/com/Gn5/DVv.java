// Stand-in for Glide's GlideUrl (obfuscated name): a URL string model, equal when the strings are equal.
package com.Gn5;

public final class DVv {
    public final String url;

    public DVv(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DVv && url.equals(((DVv) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
