// Stand-in for the image library's bitmap target (obfuscated name): Pun(bitmap, from) takes the 16:9 frame; IuK_2 is its companion.
package com.kkD;

import android.graphics.Bitmap;

public class uZR {
    public static com.VK6.gzN IuK_2 = new com.VK6.gzN();
    public Bitmap bitmap;

    public void Pun(Bitmap bitmap, int from) {
        this.bitmap = bitmap;
    }
}
