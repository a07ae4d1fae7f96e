// Stand-in for the Toaster library's ToastParams (renamed): one toast request; duration -1 = not set yet.
package com.core;

public final class ToastParams {
    public CharSequence text;
    public int duration = -1;
    public com.toast.ToastStyle style;
    public com.toaster.ToastRequest strategy;
    public Object interceptor;
}
