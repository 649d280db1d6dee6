/*
 * Finds the kit row's title, out-of-stock text and divider by id; T then records the kit and
 * writes its title line into B.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.TextView;

import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit;

/** Binding of layout/adapter_product_with_selection.xml: one product of a kit; T sets the kit product shown. */
public abstract class m6 extends androidx.databinding.l {
    public final TextView B;
    public final TextView D;
    public final View G;
    protected ProductOptionsKit mKit;

    protected m6(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.text_selection_title);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_selection_out_of_stock);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.divider_selection);
    }

    /** The kit product shown: its product title and shade; G is the divider under the row. */
    public void T(ProductOptionsKit kit) {
        mKit = kit;
        // The text is the product title, " - ", then the title, so Lipstick and Red give "Lipstick
        // - Red". A null kit clears B, and a null part prints as "null".
        B.setText(kit == null ? null : kit.getProduct_title() + " - " + kit.getTitle());
    }
}
