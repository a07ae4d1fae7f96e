// Stand-in for material's package-private ClearTextEndIconDelegate: the clear-text end icon shows while the field has text.
package com.endicon;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearTextIconHelper {
    public final TextInputLayout layout;
    public final EditText editText;

    public ClearTextIconHelper(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshIconState() {
        layout.setEndIconVisible(editText != null && editText.getText() != null && editText.getText().length() > 0);
    }
}
