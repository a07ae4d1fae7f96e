package com.cinema;

import com.live.LiveControlListener;

// Control-button listener of a cinema screen; the click runs target's control action.
public final class CinemaControlListener implements LiveControlListener {
    public final Object target;

    public CinemaControlListener(Object target) {
        this.target = target;
    }
}
