/*
 * Names the free-delivery strip's root, its animation image and one content view held under two
 * field names.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The free-delivery strip of the bag (layout/content_cart_free_delivery.xml). */
public class CartFreeDeliveryBinding extends androidx.databinding.l {
    public final android.view.View e;
    public final android.view.View freeDeliveryRoot;
    public final android.widget.ImageView freeDeliveryAnim;
    public final android.view.View freeDeliveryLayout;

    public CartFreeDeliveryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // e must be assigned first because freeDeliveryLayout copies it below. Java rejects
        // reading a blank final field before it is assigned.
        this.e = root.findViewById(com.app.sugarcosmetics.R.id.layout_free_delivery_content);
        this.freeDeliveryRoot = root;
        this.freeDeliveryAnim = root.findViewById(com.app.sugarcosmetics.R.id.image_free_delivery_anim);
        // Both fields point to the same view, so a change made through one shows through the
        // other.
        this.freeDeliveryLayout = e;
    }
}
