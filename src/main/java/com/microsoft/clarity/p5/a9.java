/*
 * Holds six views passed to its constructor. T inflates the sheet layout and U wraps a view
 * already inflated, and both build a b9.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

/** Binding of layout/bottomsheet_confirmation_popup.xml: the confirmation and error sheet (logo, title, message, call to action, close). */
public abstract class a9 extends l {
    public final TextView B;
    public final View D;
    public final TextView E;
    public final ImageView F;
    public final TextView G;
    public final TextView H;

    protected a9(Object bindingComponent, View root, TextView B, View D, TextView E, ImageView F, TextView G, TextView H) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
    }

    public static a9 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static a9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottomsheet_confirmation_popup, parent, attachToParent);
        // When attached, inflate returns the parent, so the binding takes the parent's last child
        // as the new root. That path needs a non-null parent.
        return new b9(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static a9 U(View root) {
        // Inflates nothing: the given view becomes the binding's root as it is.
        return new b9(DataBindingUtil.getDefaultComponent(), root);
    }
}
