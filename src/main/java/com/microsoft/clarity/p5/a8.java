/*
 * Holds four views passed to its constructor; T inflates the sheet layout and wraps it in b8.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/bottom_sheet_dialog_fragment_cart_quantity.xml: done button B, sheet body C, quantity list E, toolbar F. */
public abstract class a8 extends l {
    public final View B;
    public final View C;
    public final RecyclerView E;
    public final Toolbar F;

    protected a8(Object bindingComponent, View root, View B, View C, RecyclerView E, Toolbar F) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.E = E;
        this.F = F;
    }

    public static a8 T(LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToParent false, so the new root itself is
        // wrapped.
        return T(inflater, null, false);
    }

    public static a8 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_cart_quantity, parent, attachToParent);
        // When attached, inflate returns the parent, so the new root is the parent's last child.
        // attachToParent true needs a non-null parent.
        return new b8(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
