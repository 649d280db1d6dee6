/*
 * Inflates the guest checkout OTP dialog and builds a qd over it. This class's constructor looks
 * up the close and submit buttons, the OTP field, the timer, the guest name and the resend text.
 * Apart from those lookups, the only behaviour is N, which sets the lifecycle owner on the
 * superclass; the binding holds no model.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/dialog_otp_payment_page.xml: the guest checkout's OTP sheet. */
public abstract class pd extends androidx.databinding.l {
    public final android.widget.ImageView B;
    public final android.widget.Button C;
    public final android.widget.EditText D;
    public final android.widget.TextView E;
    public final android.widget.TextView F;
    public final android.widget.TextView K;

    protected pd(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.btn_cross);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.btn_submit);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.edittext_guest_otp);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.textview_guest_timer);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.textview_guest_name);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.textview_resend_now);
    }

    public void N(androidx.lifecycle.LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /**
     * When attachToParent is true, inflate returns the parent, so the dialog's root is recovered
     * as the parent's newest child. Parent must not be null in that case.
     */
    public static pd T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.dialog_otp_payment_page, parent, attachToParent);
        return new com.microsoft.clarity.p5.qd(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

}
