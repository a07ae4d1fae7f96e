package com.solrenix.film.user.ui;

import androidx.appcompat.app.AppCompatActivity;

// Account screen.
public class AccountActivity extends AppCompatActivity {
    public static int stability;
}
