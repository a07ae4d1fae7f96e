package com.player

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.TypedAdapter
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.talrolio.ActionDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog

// Option popups, sheets, panels and menus of the player screen: rows under a close button (ActionDispatcher 21, 22, 24, 25).
fun closeColumn(context: Context, target: Any, kind: Int) = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    addView(TextView(context).apply { id = android.R.id.closeButton; text = "关闭"; setOnClickListener { ActionDispatcher(target, kind).invoke(it) } })
}

open class PlayerPopup(context: Context) : PopupWindow(context) {
    val rows = closeColumn(context, this, 21).also { contentView = it }
}

open class PlayerSheet(context: Context) : BottomSheetDialog(context) {
    init { setContentView(closeColumn(context, this, 22)) }
}

open class PlayerPanel(context: Context) : Dialog(context) {
    init { setContentView(closeColumn(context, this, 24)) }
}

open class PlayerMenu(context: Context) : Dialog(context) {
    init { setContentView(closeColumn(context, this, 25)) }
}

// The playback lines, named by their place; a picked one goes to the screen's onLineSelected (ActionDispatcher 17).
class LinePopup(activity: XuArchActivity, lines: List<LineItem>) : PlayerPopup(activity) {
    init {
        lines.forEachIndexed { i, line ->
            rows.addView(TextView(activity).apply { text = "线路${i + 1}"; setOnClickListener { ActionDispatcher(activity, 17).invoke(line); dismiss() } })
        }
    }
}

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

// Starts casting the current video (the title bar's cast button, ActionDispatcher 20).
fun interface CastAction {
    fun invoke()
}
