/*
 * Two tabs are added in onCreate and the activity listens to them itself; each selection puts a
 * new MailLoginFragment for position 0, or a PhoneLoginFragment otherwise, into R.id.container.
 * The close button uses ClickHandler kind 29.
 */
package com.solrenix.film.user.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrinia.ClickHandler;
import com.google.android.material.tabs.TabLayout;
import com.login.MailLoginFragment;
import com.login.PhoneLoginFragment;
import com.solrenix.film.user.R;

// Account screen of the "login" route: the mail and phone login forms on two tabs, and a close button.
public class AccountActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    public static int stability;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        findViewById(R.id.btn_close).setOnClickListener(new ClickHandler(this, 29));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.g8_login_mail));
        tabs.addTab(tabs.newTab().setText(R.string.g8_login_phone));
        tabs.addOnTabSelectedListener(this);
        // The first added tab is selected before the listener exists, so the first form is placed
        // by hand; on recreation the restored fragment stays.
        if (savedInstanceState == null) onTabSelected(tabs.getTabAt(0));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A new fragment each time, so switching tabs drops what was typed in the other form.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, tab.getPosition() == 0 ? new MailLoginFragment() : new PhoneLoginFragment()).commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
