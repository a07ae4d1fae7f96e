package com.solrenix.film.video.ui.cast;

import androidx.appcompat.app.AppCompatActivity;

// Screen that casts a video to a device.
public class VodCastActivity extends AppCompatActivity {
    public static int stability;
}
