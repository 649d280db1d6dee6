/*
 * Inflates dialog_code_applied and resolves its close icon, code text, amount text and OK button
 * in the constructor, with E pointing at the root. Both T overloads build an ed over the inflated
 * root.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/dialog_code_applied.xml: the coupon-applied dialog with its savings. */
public abstract class dd extends androidx.databinding.l {
    public final android.view.View B;
    public final android.widget.TextView C;
    public final android.view.View E;
    public final android.widget.TextView G;
    public final android.view.View H;

    protected dd(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.image_code_applied_close);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.text_code_applied_code);
        // E is the root itself, so it is never null, unlike the lookups around it, which are null
        // if an id is absent from the layout.
        this.E = root;
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.text_code_applied_amount);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.button_code_applied_ok);
    }

    public static dd T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static dd T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.dialog_code_applied, parent, attachToParent);
        // When attaching, inflate returns the parent, so the new dialog view is taken as the
        // parent's last child.
        return new com.microsoft.clarity.p5.ed(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
