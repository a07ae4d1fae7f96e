package com.lannodor;

public class ControllerView extends RefreshPage {
    public void loadData(boolean refresh) {
    }
}
