/*
 * Inflates the order-limit sheet and wraps it in an n9; the constructor looks up the close image
 * and the renew, description, email, phone and title texts by id.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/bottomsheet_orderlimit_warning.xml: why a draft order was refused. */
public abstract class m9 extends androidx.databinding.l {
    public final android.view.View B;
    public final android.widget.TextView C;
    public final android.widget.TextView D;
    public final android.widget.TextView E;
    public final android.widget.TextView G;
    public final android.widget.TextView H;

    protected m9(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.image_orderlimit_close);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.text_orderlimit_renew);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_orderlimit_description);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.text_orderlimit_email);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.text_orderlimit_phone);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.text_orderlimit_title);
    }

    public static m9 T(LayoutInflater inflater) {
        // Inflates detached with no parent, so the sheet's root comes back as built for the caller
        // to place.
        return T(inflater, null, false);
    }

    public static m9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottomsheet_orderlimit_warning, parent, attachToParent);
        // With attach true, inflate returns the parent, so the sheet is taken as its last child; a
        // null parent then throws NullPointerException.
        return new com.microsoft.clarity.p5.n9(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
