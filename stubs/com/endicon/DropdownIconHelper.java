// Stand-in for material's package-private DropdownMenuEndIconDelegate: the end icon opens the field's dropdown.
package com.endicon;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class DropdownIconHelper {
    public final TextInputLayout layout;

    public DropdownIconHelper(TextInputLayout layout) {
        this.layout = layout;
    }

    public void showDropdown() {
        ((AutoCompleteTextView) layout.getEditText()).showDropDown();
    }
}
