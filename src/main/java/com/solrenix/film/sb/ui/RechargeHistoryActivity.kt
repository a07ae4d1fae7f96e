package com.solrenix.film.sb.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.api.ApiClient
import com.api.VodListApi
import com.c.ui.state.StateLayout
import com.http.enqueue
import com.player.CallbackDispatcher
import com.solrenix.film.sb.R

// Recharge history: the user's recharges from the API, or the empty state set up by CallbackDispatcher 13; the exit
// button of its title bar is dimmed (CallbackDispatcher 8) and closes the screen.
class RechargeHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_history)
        CallbackDispatcher(8)(findViewById<View>(R.id.rechargeRoot))
        findViewById<View>(R.id.fl_exit).setOnClickListener { finish() }
        val state = findViewById<StateLayout>(R.id.stateLayout)
        CallbackDispatcher(13)(state)
        ApiClient.create(VodListApi::class.java).rechargeHistory().enqueue(this) {
            val list = findViewById<LinearLayout>(R.id.rechargeList)
            it.data.forEach { line -> list.addView(TextView(this).apply { text = line }) }
            if (it.data.isEmpty()) state.showEmpty() else state.showContent()
        }
    }
}
