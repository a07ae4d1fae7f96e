package com.player

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.TypedAdapter
import com.talrolio.ActionDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog

// Option popups, sheets and panels of the player screen.
open class PlayerPopup(context: Context) : PopupWindow(context)

open class PlayerSheet(context: Context) : BottomSheetDialog(context)

open class PlayerPanel(context: Context) : Dialog(context)

open class PlayerMenu(context: Context) : Dialog(context)

// Episode list panel; its sort button reverses the adapter's rows (ActionDispatcher 23).
open class PlayerListPanel(context: Context, val adapter: TypedAdapter) : Dialog(context) {
    val sort = TextView(context).apply { text = "排序"; setOnClickListener { ActionDispatcher(this@PlayerListPanel, 23).invoke(it) } }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(sort)
            addView(RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter })
        })
    }
}

// Starts casting the current video.
fun interface CastAction {
    fun invoke()
}
