/*
 * Finds the total-benefits text under root once, at construction, and the field is null if the
 * layout lacks that id. yb is the concrete class that builds it.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/content_referral_coupon.xml: what the referrals earned (opens the UPI id for payouts). */
public abstract class xb extends androidx.databinding.l {
    public final android.widget.TextView D;

    protected xb(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_view_total_benefits);
    }

}
