/*
 * Gives the bag's savings banner its root and its one text child.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The savings banner of the bag (layout/content_cart_offer_banner.xml). */
public class CartOfferBannerBinding extends androidx.databinding.l {
    public final android.view.View offerBanner;
    public final android.widget.TextView offerBannerText;

    /**
     * offerBanner is the root itself, so hiding it hides the whole banner. The text is looked up
     * once and is null if the layout lacks text_offer_banner.
     */
    public CartOfferBannerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.offerBanner = root;
        this.offerBannerText = root.findViewById(com.app.sugarcosmetics.R.id.text_offer_banner);
    }
}
