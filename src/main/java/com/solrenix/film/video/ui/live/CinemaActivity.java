package com.solrenix.film.video.ui.live;

import androidx.appcompat.app.AppCompatActivity;

public class CinemaActivity extends AppCompatActivity {
    public static int STABLE;

    public void loadData(boolean refresh) {
    }

    public void onControlAction() {
    }
}
