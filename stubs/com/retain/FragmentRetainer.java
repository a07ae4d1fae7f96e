// Stand-in for androidx.fragment's FragmentManagerViewModel (renamed): fragments retained across configuration changes.
package com.retain;

import androidx.fragment.app.gzN;

import java.util.HashMap;

public final class FragmentRetainer {
    public final HashMap<String, gzN> retained = new HashMap<>();

    public void removeRetainedFragment(gzN fragment) {
        retained.remove(fragment.V3Y);
    }
}
