/*
 * Holds two shared list values: one computed lazily on first access, and Kotlin's immutable empty
 * list.
 */
package com.dralafen;

import com.common.StartupTask;

import java.util.List;

public abstract class DefaultLists {
    public static final kotlin.Lazy lazyLists = kotlin.LazyKt.lazy(new StartupTask(9));
    /**
     * This field is not final, so any code can replace it.
     */
    public static List emptyList = kotlin.collections.CollectionsKt.emptyList();
}
