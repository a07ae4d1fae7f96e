package com.popup

import android.app.Dialog
import android.content.Context

// An information popup closed by its button.
open class InfoDialog(context: Context) : Dialog(context)
