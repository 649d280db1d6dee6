/*
 * Finds the coupon entry views in a root passed to its public constructor. B is the apply button,
 * D the content view, E the root, and F the code field.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The coupon entry of the bag (layout/content_cart_apply_coupon.xml). */
public class CartApplyCouponBinding extends androidx.databinding.l {
    public final android.view.View B;
    public final android.view.View D;
    public final android.view.View E;
    public final android.widget.EditText F;
    public final android.view.View applyCouponContainer;

    public CartApplyCouponBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_apply_offers);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.content_apply_coupon);
        this.E = root;
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.edit_text_coupon);
        // applyCouponContainer is the same object as E, which is the root itself.
        this.applyCouponContainer = E;
    }
}
