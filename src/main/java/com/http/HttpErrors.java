package com.http;

import com.app.AppContext;
import com.dralafen.AppLogger;
import com.pelreLix.AppHelpers;

// Default error handling of the app's API requests: log the failure and show its message.
public final class HttpErrors {
    public static void handleHttpError(Throwable th) {
        AppLogger.log("HttpError", String.valueOf(th));
        String message = th.getMessage();
        if (message != null) {
            AppHelpers.showContextToast(AppContext.get(), message);
        }
    }
}
