/*
 * Inflates the out-of-stock dialog and returns an sd, which must run rd's only constructor, where
 * the list and the remove and close controls are looked up by id. B and C are typed as plain View,
 * so callers need a cast for anything button-specific.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/dialog_out_of_stock_remove.xml: the out-of-stock products to take out of the bag. */
public abstract class rd extends androidx.databinding.l {
    public final androidx.recyclerview.widget.RecyclerView G;
    public final android.view.View B;
    public final android.view.View C;

    protected rd(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.recycler_out_of_stock);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.btn_Remove);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.btn_cross);
    }

    public static rd T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static rd T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.dialog_out_of_stock_remove, parent, attachToParent);
        // When attaching, inflate returns parent, so the dialog root is taken as parent's last
        // child, and parent must be non-null then.
        return new com.microsoft.clarity.p5.sd(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
