/*
 * Gives the UPI dialog typed access to its save button, toolbar and UPI field, and carries the
 * value that V binds to that field. The constructor finds the views, and T inflates the layout and
 * wraps it in kd.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/dialog_fragment_upi_referral.xml: the UPI id sheet (a dialog). */
public abstract class jd extends androidx.databinding.l {
    public final android.widget.Button B;
    public final androidx.appcompat.widget.Toolbar E;
    public final android.widget.EditText D;
    /**
     * Holds the last value given to V, null included; subclasses can read it.
     */
    protected com.microsoft.clarity.m7.h mVarV;

    protected jd(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_save_upi);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_upi_dialog);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.edittext_upi_dialog);
    }

    public void V(com.microsoft.clarity.m7.h value) {
        this.mVarV = value;
        // Only a non-null value reaches TwoWayText.bind with D and value.t(). A null value is
        // stored, but this method then does nothing to D.
        if (value != null) TwoWayText.bind(D, value.t());
    }

    public static jd T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.dialog_fragment_upi_referral, parent, attachToParent);
        return new com.microsoft.clarity.p5.kd(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

}
