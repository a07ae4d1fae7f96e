// Stand-in for androidx ViewCompat's private animator map (renamed copy): view -> its property animator.
package com.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static WeakHashMap sViewPropertyAnimatorMap;
}
