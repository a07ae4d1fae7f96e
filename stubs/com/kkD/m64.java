// Stand-in for an image library's bitmap callback (obfuscated name): XVY receives the loaded bitmap.
package com.kkD;

import android.graphics.Bitmap;

public interface m64 {
    void XVY(Bitmap bitmap);
}
