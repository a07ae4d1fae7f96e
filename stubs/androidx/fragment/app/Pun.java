// Stand-in for androidx.fragment's FragmentStateManager (obfuscated name): the fragment it manages.
package androidx.fragment.app;

public final class Pun {
    public final gzN u2N;

    public Pun(gzN fragment) {
        u2N = fragment;
    }
}
