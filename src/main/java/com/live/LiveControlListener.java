package com.live;

// Listener of the live player's control button.
public interface LiveControlListener {
}
