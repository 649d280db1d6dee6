/*
 * Inflates the OTP layout and wraps it in a me_2. The constructor finds the validate button, the
 * four digit edit texts each with its ConstraintLayout, and the OTP, error, timer, sent-to,
 * contact and resend texts by id. V stores a g and, when it is non-null, hands K and that g's r()
 * to TwoWayText.bind.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/fragment_otp_recieve.xml: the OTP step of the login: four digit boxes, the timer and resend. */
public abstract class le extends androidx.databinding.l {
    public final android.widget.Button B;
    public final android.widget.EditText C;
    public final androidx.constraintlayout.widget.ConstraintLayout D;
    public final android.widget.EditText E;
    public final androidx.constraintlayout.widget.ConstraintLayout F;
    public final android.widget.EditText G;
    public final androidx.constraintlayout.widget.ConstraintLayout H;
    public final android.widget.EditText I;
    public final androidx.constraintlayout.widget.ConstraintLayout J;
    public final android.widget.TextView K;
    public final android.widget.TextView Q;
    public final android.widget.TextView T;
    public final android.widget.TextView U;
    public final android.widget.TextView W;
    public final android.widget.TextView Y;
    /**
     * Set by V, including to null; nothing else in this class writes it.
     */
    protected com.microsoft.clarity.o6.g mVarV;

    protected le(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_validate_this);
        // The digit boxes come in pairs, an edit text followed by the ConstraintLayout around it:
        // C/D is digit 1, E/F digit 2, G/H digit 3 and I/J digit 4.
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.edittext_otp_digit_1);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.layout_otp_digit_1);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.edittext_otp_digit_2);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.layout_otp_digit_2);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.edittext_otp_digit_3);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.layout_otp_digit_3);
        this.I = root.findViewById(com.app.sugarcosmetics.R.id.edittext_otp_digit_4);
        this.J = root.findViewById(com.app.sugarcosmetics.R.id.layout_otp_digit_4);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.textview_otp);
        this.Q = root.findViewById(com.app.sugarcosmetics.R.id.textview_otp_error);
        // The field T (the timer text) and the static inflate method T are separate members,
        // because Java keeps field and method names apart.
        this.T = root.findViewById(com.app.sugarcosmetics.R.id.textview_timer);
        this.U = root.findViewById(com.app.sugarcosmetics.R.id.textview_otp_sent_to);
        this.W = root.findViewById(com.app.sugarcosmetics.R.id.textview_contact_us);
        this.Y = root.findViewById(com.app.sugarcosmetics.R.id.textview_resend_now);
    }

    public void V(com.microsoft.clarity.o6.g value) {
        this.mVarV = value;
        // A null g only clears mVarV; K is not touched, so whatever text it already shows stays.
        if (value != null) TwoWayText.bind(K, value.r());
    }

    public static le T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.fragment_otp_recieve, parent, attachToParent);
        // When attached, the parent's last child is the view just inflated, so parent must not be
        // null in that case.
        return new com.microsoft.clarity.p5.me_2(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

}
