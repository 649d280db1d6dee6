/*
 * Binds the UPI referral screen's toolbar, id field and save button from the root. It also accepts
 * a value through T, which stores the value and ties the field to what value.t() returns.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_upi_referral.xml: the UPI id referral payouts go to. */
public abstract class h3 extends androidx.databinding.l {
    public final com.microsoft.clarity.p5.hc C;
    public final android.widget.EditText B;
    public final android.widget.Button D;
    /**
     * The last value given to T, null included. Nothing in this class reads it back.
     */
    protected com.microsoft.clarity.m7.h mVarT;

    protected h3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = new com.microsoft.clarity.p5.ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.toolbar_upi));
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.edittext_upi);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.button_save_upi);
    }

    /**
     * The value is stored even when null, but the field is bound only for a non-null value. A null
     * call therefore leaves whatever earlier binding B had.
     */
    public void T(com.microsoft.clarity.m7.h value) {
        this.mVarT = value;
        if (value != null) TwoWayText.bind(B, value.t());
    }

}
