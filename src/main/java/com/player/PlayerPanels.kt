package com.player

import android.app.Dialog
import android.content.Context
import android.widget.PopupWindow
import com.adapter.TypedAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

// Option popups, sheets and panels of the player screen.
open class PlayerPopup(context: Context) : PopupWindow(context)

open class PlayerSheet(context: Context) : BottomSheetDialog(context)

open class PlayerPanel(context: Context) : Dialog(context)

open class PlayerMenu(context: Context) : Dialog(context)

// Episode list panel; its sort button reverses the adapter's rows.
open class PlayerListPanel(context: Context, val adapter: TypedAdapter) : Dialog(context)

// Starts casting the current video.
fun interface CastAction {
    fun invoke()
}
