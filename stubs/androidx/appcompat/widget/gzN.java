// Stand-in for appcompat's ActionMenuPresenter as an action provider's sub-UI visibility listener (obfuscated name): the callback and flag it hands on.
package androidx.appcompat.widget;

import com.menu.ChooserCallback;

public class gzN {
    public ChooserCallback V3Y;
    public boolean N5U;
}
