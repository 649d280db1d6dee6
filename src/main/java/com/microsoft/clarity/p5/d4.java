/*
 * Inflates adapter_cart and resolves its thirteen views once in the constructor, so code holding a
 * d4 reads final fields instead of searching the tree again. Both T overloads return an e4 over
 * the inflated root; the one-argument form inflates with no parent and no attachment.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/adapter_cart.xml: one line of the bag. */
public abstract class d4 extends androidx.databinding.l {
    public final android.view.View main;
    public final android.widget.ImageView image;
    public final android.widget.TextView title;
    public final android.widget.TextView variant;
    public final android.widget.TextView price;
    public final android.widget.TextView comparePrice;
    public final android.view.View quantityLayout;
    public final android.widget.TextView quantity;
    public final android.view.View decrement;
    public final android.view.View increment;
    public final android.view.View delete;
    public final android.view.View moveToWishlist;
    public final android.widget.TextView selection;

    protected d4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The inflated root itself, so unlike the lookups below it is never null.
        this.main = root;
        // Each lookup takes its type from the field it fills, so a view of another class under
        // that id throws ClassCastException here, and an id absent from the layout leaves the
        // field null.
        this.image = root.findViewById(com.app.sugarcosmetics.R.id.image_product);
        this.title = root.findViewById(com.app.sugarcosmetics.R.id.text_product_title);
        this.variant = root.findViewById(com.app.sugarcosmetics.R.id.text_product_variant);
        this.price = root.findViewById(com.app.sugarcosmetics.R.id.text_product_price);
        this.comparePrice = root.findViewById(com.app.sugarcosmetics.R.id.text_product_compare_price);
        this.quantityLayout = root.findViewById(com.app.sugarcosmetics.R.id.layout_textview_quantity);
        this.quantity = root.findViewById(com.app.sugarcosmetics.R.id.textview_quantity);
        this.decrement = root.findViewById(com.app.sugarcosmetics.R.id.decrement);
        this.increment = root.findViewById(com.app.sugarcosmetics.R.id.increment);
        this.delete = root.findViewById(com.app.sugarcosmetics.R.id.image_view_delete);
        this.moveToWishlist = root.findViewById(com.app.sugarcosmetics.R.id.button_move_to_wishlist);
        this.selection = root.findViewById(com.app.sugarcosmetics.R.id.text_view_selection);
    }

    public static d4 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static d4 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.adapter_cart, parent, attachToParent);
        // When attaching, inflate returns the parent, so the new row is the parent's last child;
        // using the returned view would bind the parent instead.
        return new com.microsoft.clarity.p5.e4(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
