package com.solrenix.film.video.ui.shelf

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.state.StateLayout
import com.itemtype.ItemType
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

// Views of the shelf screens (layout shelf_page): back, title, the edit toggle, the pulled list with its page state, and
// the delete button shown in edit mode. Rows are checkable text rows.
class ShelfPage(activity: Activity, title: String) {
    init { activity.setContentView(R.layout.shelf_page) }
    @JvmField val root = activity.findViewById<android.view.View>(R.id.shelfRoot)
    @JvmField val btnBack = activity.findViewById<android.view.View>(R.id.btnBack)
    @JvmField val btnEdit = activity.findViewById<CheckedTextView>(R.id.btnEdit)
    @JvmField val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    @JvmField val state = activity.findViewById<StateLayout>(R.id.stateLayout)
    @JvmField val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
    @JvmField val btnDelete = activity.findViewById<android.view.View>(R.id.btnDelete)

    init {
        activity.findViewById<TextView>(R.id.titleText).text = title
        recycler.layoutManager = LinearLayoutManager(activity)
    }

    fun showEditMode(on: Boolean) {
        btnEdit.isChecked = on
        btnDelete.isVisible = on
        recycler.adapter?.notifyDataSetChanged()
    }

    fun showRows(rows: List<*>) = if (rows.isEmpty()) state.showEmpty() else state.showContent()

    companion object {
        // A row kind for items of the class; the binder sets the row's text, check mark and tap.
        @JvmStatic
        fun <T> row(type: Class<T>, bind: (CheckedTextView, T) -> Unit) =
            ItemType(type, android.R.layout.simple_list_item_multiple_choice) { h, item -> @Suppress("UNCHECKED_CAST") bind(h.itemView as CheckedTextView, item as T) }

        // Shows the row's check mark with its state in edit mode (checked not null), none otherwise.
        @JvmStatic
        fun check(row: CheckedTextView, text: String, checked: Boolean?) {
            row.text = text
            row.isChecked = checked == true
            row.checkMarkDrawable?.mutate()?.alpha = if (checked == null) 0 else 255
        }

        @JvmStatic
        fun confirm(context: Context, message: String, yes: DialogInterface.OnClickListener, no: DialogInterface.OnClickListener): AlertDialog =
            AlertDialog.Builder(context).setMessage(message).setPositiveButton("删除", yes).setNegativeButton("取消", no).show()
    }
}
