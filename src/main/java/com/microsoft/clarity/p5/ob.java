/*
 * Looks up the invoice's rows and amount texts by id once, in the constructor, and keeps them in
 * final fields. pb inherits these unchanged. The layouts E, N and P and the divider Q hold the
 * second-shipping, cv discount and discount rows. R to X are the amount texts shown in those rows
 * and in the shipping, subtotal, taxes and total lines.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.l;

/** Binding of layout/content_invoice_place_order.xml: the placed order's invoice (subtotal, taxes, discounts, shipping, total). */
public abstract class ob extends l {
    public final View C;
    public final View D;
    public final View E;
    public final View N;
    public final View P;
    public final View Q;
    public final TextView R;
    public final TextView S;
    public final TextView T;
    public final TextView U;
    public final TextView V;
    public final TextView W;
    public final TextView X;

    protected ob(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any id absent from the inflated layout leaves its field null, so callers must check
        // before use.
        C = root.findViewById(com.app.sugarcosmetics.R.id.imageViewInfo);
        // D is the root itself, not a child looked up by id.
        D = root;
        E = root.findViewById(com.app.sugarcosmetics.R.id.layout_invoice_second_shipping);
        N = root.findViewById(com.app.sugarcosmetics.R.id.layout_invoice_cv_discount);
        P = root.findViewById(com.app.sugarcosmetics.R.id.layout_invoice_discount);
        Q = root.findViewById(com.app.sugarcosmetics.R.id.view_invoice_cv_divider);
        R = root.findViewById(com.app.sugarcosmetics.R.id.text_invoice_second_shipping);
        S = root.findViewById(com.app.sugarcosmetics.R.id.text_invoice_discount);
        T = root.findViewById(com.app.sugarcosmetics.R.id.text_invoice_cv_discount);
        U = root.findViewById(com.app.sugarcosmetics.R.id.text_invoice_shipping);
        V = root.findViewById(com.app.sugarcosmetics.R.id.text_invoice_subtotal);
        W = root.findViewById(com.app.sugarcosmetics.R.id.text_invoice_taxes);
        X = root.findViewById(com.app.sugarcosmetics.R.id.text_invoice_total);
    }
}
