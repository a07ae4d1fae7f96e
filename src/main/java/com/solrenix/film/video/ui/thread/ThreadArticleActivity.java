package com.solrenix.film.video.ui.thread;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.reflect.KProperty;

// Article page of a thread, drawn from the HTML parts StartupValueFactory builds.
public class ThreadArticleActivity extends AppCompatActivity {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
}
