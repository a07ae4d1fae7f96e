/*
 * Looks up the login button, the mail and code fields and the agreement checkbox under a root
 * view. The lookups run once, in the constructor, which only bind can reach.
 */
package com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrenix.film.user.R;

public final class FragmentLoginMailBinding implements ViewBinding {
    private final View root;
    public final TextView btnLogin;
    public final EditText etMail;
    public final EditText etCode;
    public final CheckBox cbAgreement;

    /**
     * Private, so bind is the only entry point. A missing id leaves its field null, because
     * findViewById returns null.
     */
    private FragmentLoginMailBinding(View root) {
        this.root = root;
        btnLogin = root.findViewById(R.id.btn_login);
        etMail = root.findViewById(R.id.et_mail);
        etCode = root.findViewById(R.id.et_code);
        cbAgreement = root.findViewById(R.id.cb_agreement);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentLoginMailBinding bind(View root) {
        return new FragmentLoginMailBinding(root);
    }
}
