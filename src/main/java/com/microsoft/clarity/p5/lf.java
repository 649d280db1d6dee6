/*
 * U inflates the add-to-bag sheet and builds an mf over it, and T is U with no parent. The
 * constructor sets K to the root and finds M by id itself, while every other view arrives as an
 * argument from the subclass.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/**
 * Binding of layout/layout_diallog_add_to_cart.xml (the sheet after an add to bag): B add more /
 * go to bag, C view bag, D close, E banner text, F free-shipping image, I/J free-shipping row,
 * L the products shown, N/Q benefits, P offer text, S heading.
 */
public abstract class lf extends l {
    public final TextView B;
    public final TextView C;
    public final View D;
    public final TextView E;
    public final ImageView F;
    public final View I;
    public final View J;
    public final androidx.recyclerview.widget.RecyclerView L;
    /** The dialog's whole layout. */
    public final View K;
    /** The bag total line. */
    public final TextView M;
    public final TextView N;
    public final TextView P;
    public final TextView Q;
    public final TextView S;

    protected lf(Object bindingComponent, View root, TextView B, TextView C, View D, TextView E, ImageView F,
            View I, View J, androidx.recyclerview.widget.RecyclerView L, TextView N, TextView P, TextView Q, TextView S) {
        // B through S, apart from K and M, are not searched for here, so a null passed in stays
        // null in its field.
        super(bindingComponent, root, 0);
        this.K = root;
        this.M = root.findViewById(R.id.text_view_bag_total);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.I = I;
        this.J = J;
        this.L = L;
        this.N = N;
        this.P = P;
        this.Q = Q;
        this.S = S;
    }

    public static lf T(LayoutInflater inflater) {
        // With no parent and no attach, the sheet's root is returned as built and the caller
        // places it.
        return U(inflater, null, false);
    }

    public static lf U(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_diallog_add_to_cart, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the parent's last child is the
        // new view; for example, index 2 when the parent now has 3 children.
        return new mf(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
