// Stand-in for mediarouter's MediaRouteControllerDialog (obfuscated name; mediarouter is not served): the group list fields and finish-animation hook the app calls.
package androidx.mediarouter.app;

import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.HashSet;

public class hoM {
    public ListView eY2;
    public HashSet eG7;
    public ListAdapter qDb;
    public long UfZ;

    // finishAnimation: the added routes have been shown, so the list takes input again.
    public void aZT(boolean animate) {
        eG7 = null;
        eY2.setEnabled(true);
    }
}
