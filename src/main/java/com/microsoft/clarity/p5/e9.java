/*
 * Resolves the delete-reasons sheet's title, reasons list, logo view and delete button under the
 * root in the constructor. Both T overloads inflate bottomsheet_delete_reasons and return an f9.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/bottomsheet_delete_reasons.xml: why the customer deletes the account: the reasons and delete. */
public abstract class e9 extends androidx.databinding.l {
    public final android.widget.TextView H;
    public final androidx.recyclerview.widget.RecyclerView G;
    public final android.view.View D;
    public final android.widget.Button B;

    protected e9(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.text_delete_reasons_title);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.recyclerview_delete_reasons);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.view_delete_reasons_logo);
        // Typed as Button, so the view under button_delete_account must be a Button or
        // construction throws ClassCastException; an absent id leaves the field null.
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_delete_account);
    }

    public static e9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottomsheet_delete_reasons, parent, attachToParent);
        // When attaching, inflate returns the parent, so the new sheet view is the parent's last
        // child.
        return new com.microsoft.clarity.p5.f9(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static e9 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

}
