/*
 * Fills android.R.id.content with a DiscoverFragment.
 */
package com.solrenix.film.main.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talrolio.DiscoverFragment

// Plain host of the Discover screen.
class DiscoverActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DiscoverFragment()).commit()
        }
    }
}
