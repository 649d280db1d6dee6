/*
 * Finds the cancel-order dialog's two buttons, the reasons progress bar and the reasons list by id
 * under root. T inflates the dialog layout and returns an ad; the one-argument T inflates it
 * unattached.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/dialog_alert_order_cancel.xml: the cancel-order dialog: the reasons, OK and cancel. */
public abstract class zc extends androidx.databinding.l {
    public final android.widget.Button B;
    public final android.widget.Button C;
    public final android.widget.ProgressBar E;
    public final androidx.recyclerview.widget.RecyclerView F;

    /**
     * B is the btn_cancel button and C the btn_ok button; a layout without either id leaves that
     * field null.
     */
    protected zc(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.btn_cancel);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.btn_ok);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.progress_reasons);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.recyclerview_reasons);
    }

    public static zc T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.dialog_alert_order_cancel, parent, attachToParent);
        // When attachToParent is true, inflate returns parent, so ad wraps parent's last child,
        // the dialog just added. Parent must be non-null in that case.
        return new com.microsoft.clarity.p5.ad(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static zc T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

}
