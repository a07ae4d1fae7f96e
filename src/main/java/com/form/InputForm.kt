package com.form

import android.widget.EditText

// A three-field form whose reset button empties every field.
open class InputForm(val firstField: EditText, val secondField: EditText, val thirdField: EditText)
