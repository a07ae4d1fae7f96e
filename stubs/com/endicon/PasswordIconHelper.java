// Stand-in for material's package-private PasswordToggleEndIconDelegate: the end icon is active while the password shows.
package com.endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordIconHelper {
    public final TextInputLayout layout;
    public final EditText textView;

    public PasswordIconHelper(TextInputLayout layout) {
        this.layout = layout;
        this.textView = layout.getEditText();
    }

    public void refreshIconState() {
        layout.setEndIconActivated(textView != null && !(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
