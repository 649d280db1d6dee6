/*
 * Looks up the sign-up form's buttons, text fields and their input layouts under root, then lets V
 * connect an o6.g to the three EditTexts through TwoWayText. N sets the lifecycle owner. T
 * inflates the layout and wraps it in ye, so the usual order is T first, then V with the value to
 * show.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/fragment_sign_up_new.xml: the sign-up step of the login: names and e-mail, Google and Facebook. */
public abstract class xe extends androidx.databinding.l {
    public final android.widget.Button B;
    public final android.widget.ImageView C;
    public final android.widget.ImageView D;
    public final android.widget.EditText K;
    public final android.widget.EditText L;
    public final android.widget.EditText M;
    public final com.google.android.material.textfield.TextInputLayout N;
    public final com.google.android.material.textfield.TextInputLayout O;
    public final com.google.android.material.textfield.TextInputLayout P;
    public final android.widget.TextView Q;
    public final android.widget.TextView T;
    /**
     * Keeps the last value passed to V, including null.
     */
    protected com.microsoft.clarity.o6.g mVarV;

    protected xe(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_sign_me_up);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.iv_facebook);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.iv_google);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.edittext_email);
        this.L = root.findViewById(com.app.sugarcosmetics.R.id.edittext_first_name);
        this.M = root.findViewById(com.app.sugarcosmetics.R.id.edittext_last_name);
        this.N = root.findViewById(com.app.sugarcosmetics.R.id.textinput_email);
        this.O = root.findViewById(com.app.sugarcosmetics.R.id.textinput_first_name);
        this.P = root.findViewById(com.app.sugarcosmetics.R.id.textinput_last_name);
        this.Q = root.findViewById(com.app.sugarcosmetics.R.id.textview_contact_us);
        this.T = root.findViewById(com.app.sugarcosmetics.R.id.textview_terms_and_condtions);
    }

    /**
     * Stores the value first, so a null clears mVarV. Only a non-null value is bound: e-mail field
     * K to l(), first name L to m(), and last name M to o(). A null call makes no TwoWayText call
     * at all.
     */
    public void V(com.microsoft.clarity.o6.g value) {
        this.mVarV = value;
        if (value != null) {
            TwoWayText.bind(K, value.l());
            TwoWayText.bind(L, value.m());
            TwoWayText.bind(M, value.o());
        }
    }

    /**
     * Forwards owner to the inherited setLifecycleOwner.
     */
    public void N(androidx.lifecycle.LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public static xe T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.fragment_sign_up_new, parent, attachToParent);
        // When attached, inflate returns parent, so ye wraps parent's last child, and parent must
        // not be null then.
        return new com.microsoft.clarity.p5.ye(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

}
