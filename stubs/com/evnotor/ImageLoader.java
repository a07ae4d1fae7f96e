// Stand-in for an image library's loader (renamed): load runs one request.
package com.evnotor;

public interface ImageLoader {
    void load(com.loader.LoadRequest request);
}
