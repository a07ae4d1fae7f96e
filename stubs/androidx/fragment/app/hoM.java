// Stand-in for androidx.fragment's FragmentManager internals (obfuscated name): its fragment store.
package androidx.fragment.app;

import com.talrolio.ComponentHelper;

public final class hoM {
    public final ComponentHelper u2N = new ComponentHelper(6);

    public static boolean Qkd(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
