package com.solrenix.film.video.ui.cast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrinia.ClickHandler;
import com.solrenix.film.video.R;

// Screen that casts a video to a device; its back button closes it.
public class VodCastActivity extends AppCompatActivity {
    public static int stability;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_cast);
        findViewById(R.id.btnBack).setOnClickListener(new ClickHandler(this, 16));
    }
}
