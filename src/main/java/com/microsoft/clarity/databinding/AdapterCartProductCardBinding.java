/*
 * Binds one bag product card. The root itself serves as the card, and the image, title, price,
 * add-to-bag button and try-on text are found beneath it. Both T overloads create the binding as
 * an AdapterCartProductCardBindingImpl with the default binding component.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/adapter_cart_product_card.xml: a product card of the bag's bestseller and upsell rows. */
public abstract class AdapterCartProductCardBinding extends androidx.databinding.l {
    public final android.view.View card;
    public final android.widget.ImageView image;
    public final android.widget.TextView title;
    public final android.widget.TextView price;
    public final androidx.appcompat.widget.AppCompatButton addToBag;
    public final android.widget.TextView vto;

    protected AdapterCartProductCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // card is the root view, not a child that was looked up.
        this.card = root;
        this.image = root.findViewById(com.app.sugarcosmetics.R.id.image_card_product);
        this.title = root.findViewById(com.app.sugarcosmetics.R.id.text_card_title);
        this.price = root.findViewById(com.app.sugarcosmetics.R.id.text_card_price);
        this.addToBag = root.findViewById(com.app.sugarcosmetics.R.id.productAddToBag);
        this.vto = root.findViewById(com.app.sugarcosmetics.R.id.collection_btn_vto_horizontal);
    }

    public static AdapterCartProductCardBinding T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent rather than the card, so the
     * card is taken as the parent's last child. For example, a row that held 3 children gets the
     * card at index 3. That path needs a non-null parent.
     */
    public static AdapterCartProductCardBinding T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.adapter_cart_product_card, parent, attachToParent);
        return new com.microsoft.clarity.databinding.AdapterCartProductCardBindingImpl(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
