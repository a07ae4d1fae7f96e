package com.solrenix.film.video.ui.video;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.reflect.KProperty;

// Screen for reporting a problem with a video.
public class VideoReportActivity extends AppCompatActivity {
    public static final KProperty[] delegatedProperties = new KProperty[0];
}
