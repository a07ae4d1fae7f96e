package com.clicks;

import android.view.View;

// Receives a click of a view.
public interface ViewClickHandler {
    void handleClick(View view);
}
