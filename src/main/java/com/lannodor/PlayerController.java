package com.lannodor;

public class PlayerController extends RefreshPage {
    public void refresh() {
    }
}
