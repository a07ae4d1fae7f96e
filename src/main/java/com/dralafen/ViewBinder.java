/*
 * Binds values kept per string key to views. bindView tags a view with its key and shows the
 * current value, and putAndNotify stores a new value and pushes it to the live view registered for
 * that key. Subclasses decide how a value is displayed by implementing onValueChanged.
 */
package com.dralafen;

public abstract class ViewBinder extends com.jalnenor.BaseBinder {
    public final com.listeners.AttachListener attachListener;
    public final java.lang.Boolean defaultValue;
    public final java.util.LinkedHashMap values = new java.util.LinkedHashMap();
    // Views are held through weak references so bound views can still be collected
    public final java.util.LinkedHashMap viewsByKey = new java.util.LinkedHashMap();
    /**
     * The view tag id under which each bound view stores its key.
     */
    public final int tagKey;

    public ViewBinder(int tagKey) {
        Boolean bool = Boolean.FALSE;
        this.tagKey = tagKey;
        this.defaultValue = bool;
        this.attachListener = new com.listeners.AttachListener(this, 1);
    }

    public final void bindView(android.view.View view, java.lang.String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Writing the key into the view's tag lets the key be read back from the view later.
        view.setTag(this.tagKey, str);
        java.lang.Object obj = this.values.get(str);
        if (obj == null) {
            // A key that was never put shows the default, FALSE.
            obj = this.defaultValue;
        }
        onValueChanged(view, obj);
        final com.listeners.AttachListener listener = this.attachListener;
        // Removing the listener before adding it keeps a view from holding the shared listener
        // twice when it is bound again.
        view.removeOnAttachStateChangeListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public abstract void onValueChanged(android.view.View view, java.lang.Object obj);

    public final void putAndNotify(java.lang.Object obj, java.lang.String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        this.values.put(str, obj);
        // Only a view registered in viewsByKey under this key, and not yet collected, is updated.
        // Otherwise the value is only stored and is shown at the next bindView.
        java.lang.ref.WeakReference weakReference = (java.lang.ref.WeakReference) this.viewsByKey.get(str);
        if (weakReference != null) {
            android.view.View view = (android.view.View) weakReference.get();
            if (view != null) {
                onValueChanged(view, obj);
            }
        }
    }
}
