/*
 * Inflates the instant-code dialog layout and wraps the resulting view in an md. The constructor
 * then looks up the close image, the amount and code texts and the OK button by id, and keeps the
 * root itself as E.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/dialog_instant_code_applied.xml: the instant-discount coupon dialog. */
public abstract class ld extends androidx.databinding.l {
    public final android.view.View B;
    public final android.widget.TextView C;
    public final android.widget.TextView D;
    public final android.view.View E;
    public final android.view.View G;

    protected ld(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.image_instant_code_close);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.text_instant_code_amount);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_instant_code_code);
        // E is the root view itself, not a child, so hiding or measuring E acts on the whole
        // dialog.
        this.E = root;
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.button_instant_code_ok);
    }

    public static ld T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static ld T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.dialog_instant_code_applied, parent, attachToParent);
        // When attached, inflate returns the parent, so the new dialog view is read back as the
        // parent's last child.
        return new com.microsoft.clarity.p5.md(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
