package com.network;

import com.BOM.fF4;
import com.BmH.W5K;
import com.CdD.gzN;
import com.http.HttpErrors;

public final class HttpErrorHandler extends W5K implements gzN {
    public static final HttpErrorHandler INSTANCE = new HttpErrorHandler();

    public HttpErrorHandler() {
        // Describes the bound function: arity 1, owner HttpErrors, and the method name with its
        // JVM signature.
        super(1, HttpErrors.class, "handleHttpError", "handleHttpError(Ljava/lang/Throwable;)V", 1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable, or a ClassCastException is thrown. fF4.m64 is returned
        // because the handler yields nothing.
        invoke((Throwable) o);
        return fF4.m64;
    }

    public final void invoke(Throwable th) {
        HttpErrors.handleHttpError(th);
    }
}
