// Stand-in for material's dropdown-menu end icon delegate (package-private in material 1.2.1): the arrow follows the popup.
package com.endicon;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class DropdownIconDelegate {
    public final TextInputLayout layout;
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean popupShowing;

    public DropdownIconDelegate(TextInputLayout layout, AutoCompleteTextView autoCompleteTextView) {
        this.layout = layout;
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void updateEndIcon(boolean showing) {
        layout.setEndIconActivated(showing);
    }
}
