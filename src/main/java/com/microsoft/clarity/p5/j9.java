/*
 * Finds six views under root and passes them to i9 by position, so their order fixes fields B to
 * G. The banner must be an ImageView and the list a RecyclerView, or the cast throws
 * ClassCastException.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/bottomsheet_freeproducts_selection.xml that the app's mapper makes. */
public class j9 extends i9 {
    public j9(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.button_free_product_dismiss),
                root.findViewById(R.id.layout_free_products),
                root.findViewById(R.id.text_free_products_title),
                root.findViewById(R.id.image_free_products_banner),
                root.findViewById(R.id.recycler_free_products),
                root.findViewById(R.id.image_free_products_close));
    }
}
