// Stand-in for PhotoPreview's page indicator holder (obfuscated name; the library is not served): the dot row, the moving indicator and the current page.
package com.wgw.photo.preview;

import android.view.View;
import android.widget.LinearLayout;

public class C56 {
    public LinearLayout PfE;
    public View XkO;
    public int YnM;
}
