/*
 * Finds the free-product layout, image, title and add-to-bag button by id and passes them to x4 in
 * the order B, C, D, E that its constructor requires.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/adapter_freeproducts_product.xml that the app's mapper makes. */
public class y4 extends x4 {
    public y4(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.freeProductLayout),
                root.findViewById(R.id.image_free_product),
                root.findViewById(R.id.text_free_product_title),
                root.findViewById(R.id.freeProductAddToBag));
    }
}
