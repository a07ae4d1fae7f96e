package com.solrenix.film.main.ui;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.reflect.KProperty;

// Start screen.
public class SplashActivity extends AppCompatActivity {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
}
