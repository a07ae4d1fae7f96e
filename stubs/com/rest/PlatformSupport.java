// Stand-in for Retrofit's Platform (renamed): the default call adapter and converter factories.
package com.rest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class PlatformSupport {
    public List callAdapterFactories(Executor callbackExecutor) {
        BuiltinConverter factory = new BuiltinConverter(1);
        factory.callbackExecutor = callbackExecutor;
        return Collections.singletonList(factory);
    }

    public List converterFactories() {
        return Collections.emptyList();
    }
}
