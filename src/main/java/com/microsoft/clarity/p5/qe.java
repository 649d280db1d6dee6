/*
 * Builds the product-fragment binding. Each view is looked up by id in root and passed to pe's
 * constructor in the order pe declares, with the included content_single_product wrapped in gc as
 * the last argument.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/fragment_product.xml that the app's mapper makes. */
public class qe extends pe {
    public qe(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // Many arguments share a type, so reordering these lookups without reordering pe's
        // parameters binds the wrong views with no compile error; an id missing from root yields
        // null.
        super(bindingComponent, root, root.findViewById(R.id.app_bar), root.findViewById(R.id.layout_add_to_cart),
                root.findViewById(R.id.button_add_to_cart), root.findViewById(R.id.image_free_event),
                root.findViewById(R.id.rating_product), root.findViewById(R.id.layout_product_loading),
                root.findViewById(R.id.layout_free_event), root.findViewById(R.id.text_product_feature),
                root.findViewById(R.id.text_compare_at_price), root.findViewById(R.id.text_discount),
                root.findViewById(R.id.text_no_discount), root.findViewById(R.id.text_price),
                root.findViewById(R.id.text_rating_average), root.findViewById(R.id.text_review_count),
                root.findViewById(R.id.text_product_title), root.findViewById(R.id.text_variant_title),
                root.findViewById(R.id.text_bag_count), root.findViewById(R.id.image_product),
                root.findViewById(R.id.layout_price), root.findViewById(R.id.layout_cv_price),
                root.findViewById(R.id.layout_product_feature),
                new gc(bindingComponent, root.findViewById(R.id.content_single_product)));
    }
}
