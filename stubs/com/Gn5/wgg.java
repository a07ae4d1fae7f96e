// Stand-in for Glide's ModelLoader (obfuscated name): m64 = handles(model), gzN = buildLoadData(model, width, height, options).
package com.Gn5;

public interface wgg {
    boolean m64(Object model);

    QcT gzN(Object model, int width, int height, com.ZM9.W5K options);
}
