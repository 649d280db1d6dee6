/*
 * Finds the add-to-cart dialog's twelve views under the given root by id and hands them to lf,
 * along with the component and root. The arguments are positional, so swapping two lookups would
 * put each view in the other's field. An id that is missing from the inflated layout passes null
 * for that slot.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/layout_diallog_add_to_cart.xml that the app's mapper makes. */
public class mf extends lf {
    public mf(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.button_add_more),
                root.findViewById(R.id.button_view_bag),
                root.findViewById(R.id.image_view_close),
                root.findViewById(R.id.text_view_banner_cta),
                root.findViewById(R.id.image_view_free_shipping),
                root.findViewById(R.id.layout_free_shipping),
                root.findViewById(R.id.layout_free_shipping_background),
                root.findViewById(R.id.recycler_view_popup_products),
                root.findViewById(R.id.text_view_benefits),
                root.findViewById(R.id.text_view_offer),
                root.findViewById(R.id.text_view_benefits_detail),
                root.findViewById(R.id.text_view_heading));
    }
}
