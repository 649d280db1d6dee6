/*
 * Gives the kit selection sheet typed access to its product list, title and toolbar. The
 * constructor finds them by id under root. T inflates the layout and wraps it in l8, and the
 * one-argument form inflates with no parent.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/bottom_sheet_dialog_fragment_product_with_selection.xml: the products of a kit. */
public abstract class k8 extends androidx.databinding.l {
    public final androidx.recyclerview.widget.RecyclerView B;
    public final android.widget.TextView C;
    public final androidx.appcompat.widget.Toolbar D;

    protected k8(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.recycler_product_selection);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.text_product_selection_title);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_product_selection);
    }

    public static k8 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static k8 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottom_sheet_dialog_fragment_product_with_selection, parent, attachToParent);
        // When attaching, inflate returns the parent itself, so the newly added last child is used
        // as root instead. This path needs a non-null parent.
        return new com.microsoft.clarity.p5.l8(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
