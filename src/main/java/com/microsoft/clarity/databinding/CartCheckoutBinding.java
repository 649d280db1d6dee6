/*
 * Finds the bag's checkout bar views in a root passed to its public constructor. B is the checkout
 * button, D the last-payment row, E the root, G the action text and H the price text.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The checkout bar of the bag (layout/content_cart_checkout.xml). */
public class CartCheckoutBinding extends androidx.databinding.l {
    public final android.widget.Button B;
    public final android.view.View D;
    public final android.view.View E;
    public final android.widget.TextView G;
    public final android.widget.TextView H;
    public final android.widget.TextView checkoutText;
    public final android.widget.TextView totalText;

    public CartCheckoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_checkout);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.ll_lastPayment);
        this.E = root;
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.text_checkout_action);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.text_checkout_price);
        // checkoutText and totalText both hold H, the price view, so the action text can be
        // reached only as G.
        this.checkoutText = H;
        this.totalText = H;
    }
}
