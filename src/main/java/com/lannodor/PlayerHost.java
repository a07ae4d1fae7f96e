package com.lannodor;

public class PlayerHost extends RefreshPage {
    public void refresh() {
    }
}
