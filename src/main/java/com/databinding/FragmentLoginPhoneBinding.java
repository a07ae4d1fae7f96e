/*
 * Looks up the login button, the country-code field, the phone and code fields and the agreement
 * checkbox by id under a root view. This happens once, through bind, and the results are kept in
 * final fields.
 */
package com.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrenix.film.user.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
    private final View root;
    public final TextView btnLogin;
    public final AutoCompleteTextView actvCountryCode;
    public final EditText etPhone;
    public final EditText etCode;
    public final CheckBox cbAgreement;

    /**
     * Reached only through bind. Any id missing from the layout leaves that field null rather than
     * throwing, since the Java fields are not checked.
     */
    private FragmentLoginPhoneBinding(View root) {
        this.root = root;
        btnLogin = root.findViewById(R.id.btn_login);
        actvCountryCode = root.findViewById(R.id.actv_country_code);
        etPhone = root.findViewById(R.id.et_phone);
        etCode = root.findViewById(R.id.et_code);
        cbAgreement = root.findViewById(R.id.cb_agreement);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentLoginPhoneBinding bind(View root) {
        return new FragmentLoginPhoneBinding(root);
    }
}
