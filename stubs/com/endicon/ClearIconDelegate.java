// Stand-in for material's clear-text end icon delegate (package-private in material 1.2.1): shows or hides the clear icon.
package com.endicon;

import com.google.android.material.textfield.TextInputLayout;

public class ClearIconDelegate {
    public final TextInputLayout layout;

    public ClearIconDelegate(TextInputLayout layout) {
        this.layout = layout;
    }

    public void updateIcon(boolean visible) {
        layout.setEndIconVisible(visible);
    }
}
