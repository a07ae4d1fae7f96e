package com.clicks;

import android.view.View;

// Receives a toggle of a view.
public interface ToggleHandler {
    void onToggle(View view, boolean toggled);
}
