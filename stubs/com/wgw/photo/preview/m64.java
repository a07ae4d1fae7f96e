// Stand-in for PhotoPreview's preview page (obfuscated name; the library is not served): the photo and the view shown while it has no image.
package com.wgw.photo.preview;

import android.view.View;
import android.widget.ImageView;

public class m64 {
    public ImageView gzN;
    public View u2N;
}
