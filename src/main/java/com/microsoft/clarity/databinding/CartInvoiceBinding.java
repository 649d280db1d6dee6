/*
 * Holds the price-details views, each looked up once by id in the constructor. N is the root
 * itself; the rest are its descendants.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The price details of the bag (layout/content_cart_invoice.xml). */
public class CartInvoiceBinding extends androidx.databinding.l {
    /**
     * C is the view found by imageViewInfo. It is typed as plain View, so image methods need a
     * cast.
     */
    public final android.view.View C;
    public final android.widget.TextView K;
    /**
     * O and P are the containers found by layout_cv_discount and layout_discount. Their texts are
     * Q and R, and K is found by text_cv_discount_label.
     */
    public final android.view.View O;
    public final android.view.View P;
    public final android.widget.TextView Q;
    public final android.widget.TextView R;
    public final android.widget.TextView S;
    public final android.widget.TextView T;
    public final android.widget.TextView U;
    public final android.widget.TextView V;
    public final android.view.View N;

    /**
     * A field stays null when the inflated layout lacks its id. A view of another type makes this
     * constructor throw ClassCastException on assignment.
     */
    public CartInvoiceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.imageViewInfo);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_discount_label);
        this.O = root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_discount);
        this.P = root.findViewById(com.app.sugarcosmetics.R.id.layout_discount);
        this.Q = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_discount);
        this.R = root.findViewById(com.app.sugarcosmetics.R.id.text_discount);
        this.S = root.findViewById(com.app.sugarcosmetics.R.id.text_shipping);
        this.T = root.findViewById(com.app.sugarcosmetics.R.id.text_subtotal);
        this.U = root.findViewById(com.app.sugarcosmetics.R.id.text_taxes);
        this.V = root.findViewById(com.app.sugarcosmetics.R.id.text_total);
        this.N = root;
    }
}
