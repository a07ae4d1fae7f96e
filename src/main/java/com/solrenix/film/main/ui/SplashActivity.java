/*
 * Launches DiscoverActivity and calls finish right away, so going back from Discover does not
 * return here.
 */
package com.solrenix.film.main.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.reflect.KProperty;

// Start screen: opens the Discover screen.
public class SplashActivity extends AppCompatActivity {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, DiscoverActivity.class));
        // No layout is set; the screen only forwards.
        finish();
    }
}
