/*
 * Finds the applied-coupon views in a root passed to its public constructor and exposes several of
 * them under two names each.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The applied coupon of the bag (layout/content_cart_applied_coupon.xml). */
public class CartAppliedCouponBinding extends androidx.databinding.l {
    public final android.view.View B;
    public final android.view.View D;
    public final android.widget.TextView F;
    public final android.widget.TextView I;
    public final android.widget.TextView couponCode;
    public final android.widget.TextView savingsLabel;
    public final android.widget.ImageView couponIcon;
    public final android.view.View removeCoupon;
    public final android.view.View couponContainer;
    public final android.widget.TextView couponStatus;
    public final android.widget.TextView applyView;
    public final android.widget.TextView couponSavings;

    public CartAppliedCouponBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_remove_offer_cart);
        // D is the root itself, and couponContainer below is the same object.
        this.D = root;
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.text_coupon_status);
        this.I = root.findViewById(com.app.sugarcosmetics.R.id.text_coupon_savings);
        this.couponCode = root.findViewById(com.app.sugarcosmetics.R.id.text_coupon_code);
        this.savingsLabel = root.findViewById(com.app.sugarcosmetics.R.id.text_savings_label);
        this.couponIcon = root.findViewById(com.app.sugarcosmetics.R.id.image_coupon_icon);
        // The aliases copy fields set above, so they must come after them: removeCoupon is B,
        // couponContainer is D, and couponSavings is I.
        this.removeCoupon = B;
        this.couponContainer = D;
        this.couponStatus = F;
        // applyView and couponStatus both hold F, the text_coupon_status view, so text set through
        // either name replaces text set through the other.
        this.applyView = F;
        this.couponSavings = I;
    }
}
