/*
 * Gives the bag's renewal section its views: the root under one field name and two children looked
 * up by id.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The membership renewal banner of the bag (layout/content_cart_cv_renewal.xml). */
public class CartCvRenewalBinding extends androidx.databinding.l {
    public final android.view.View renewalBanner;
    public final android.widget.TextView renewalStartDateText;
    public final android.view.View offerLayout;

    /**
     * renewalBanner is the root itself, so its visibility governs the whole section. The other two
     * are found once here and stay null if the layout lacks their ids.
     */
    public CartCvRenewalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.renewalBanner = root;
        this.renewalStartDateText = root.findViewById(com.app.sugarcosmetics.R.id.text_renewal_start_date);
        this.offerLayout = root.findViewById(com.app.sugarcosmetics.R.id.layout_renewal_offer);
    }
}
