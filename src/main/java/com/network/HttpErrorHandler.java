package com.network;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.http.HttpErrors;

public final class HttpErrorHandler extends FunctionReferenceImpl implements Function1 {
    public static final HttpErrorHandler INSTANCE = new HttpErrorHandler();

    public HttpErrorHandler() {
        // Describes the bound function: arity 1, owner HttpErrors, and the method name with its
        // JVM signature.
        super(1, HttpErrors.class, "handleHttpError", "handleHttpError(Ljava/lang/Throwable;)V", 1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable, or a ClassCastException is thrown. Unit is returned
        // because the handler yields nothing.
        invoke((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        HttpErrors.handleHttpError(th);
    }
}
