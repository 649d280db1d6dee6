/*
 * Names the delivery estimate's root and its one text child for the bag screen to fill.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The delivery estimate of the bag (layout/content_cart_delivery.xml). */
public class CartDeliveryBinding extends androidx.databinding.l {
    public final android.view.View estimatedDeliveryContainer;
    public final android.widget.TextView estimatedDeliveryText;

    /**
     * The container is the root itself. The text view is looked up only once, so a layout without
     * that id leaves the field null for good.
     */
    public CartDeliveryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.estimatedDeliveryContainer = root;
        this.estimatedDeliveryText = root.findViewById(com.app.sugarcosmetics.R.id.text_estimated_delivery);
    }
}
