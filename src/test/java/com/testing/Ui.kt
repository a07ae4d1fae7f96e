package com.testing

import android.os.Looper
import android.view.*
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Base of UI tests (RunWith is inherited): a started activity, the main looper run ahead, n rows h px high with margins m.
@RunWith(RobolectricTestRunner::class)
abstract class UiTest {
    fun app() = RuntimeEnvironment.getApplication()
    fun act(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

class Rows(val n: Int, val h: Int, val m: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = n
    override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(
        View(p.context).apply { layoutParams = RecyclerView.LayoutParams(-1, h).apply { setMargins(0, m, 0, m) } }) {}
    override fun onBindViewHolder(v: RecyclerView.ViewHolder, i: Int) {}
}
