/*
 * Carries the suspended state of CacheLoader.load between resumptions: a saved value in L$0, the
 * current step in label and the result that comes back on resume.
 */
package com.dralafen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final CacheLoader this$0;

    public SuspendContinuation(CacheLoader cacheLoader, kotlin.coroutines.Continuation<? super SuspendContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = cacheLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption, while the lower bits still hold
        // the step. load is then re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return CacheLoader.load(this.this$0, null, this);
    }
}
