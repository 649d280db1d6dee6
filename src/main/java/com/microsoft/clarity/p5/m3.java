/*
 * Gathers the VTO shade screen's views from the root and hands them to l3's constructor. An ic
 * over include_toolbar comes first, then the CV join, price and discount views, the add-to-bag
 * button, the loading view, the shade layout and list, and the compare and title texts.
 */
package com.microsoft.clarity.p5;

import android.view.View;


/** The binding of layout/activity_vto_shades_makeup_ar.xml that the app's mapper makes. */
public class m3 extends l3 {
    public m3(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // The arguments are positional, so this order must match l3's parameter list; two views of
        // the same type placed in each other's slot would still compile and bind to the wrong
        // field.
        super(bindingComponent, root,
                new ic(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_toolbar)),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_join_cv),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_price),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_cv_member_price),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_cv_price),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_cv_compare_at_price),
                root.findViewById(com.app.sugarcosmetics.R.id.button_add_to_bag),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_compare_at_price),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_cv_discount),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_cv_member_price),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_discount),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_cv),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_price),
                root.findViewById(com.app.sugarcosmetics.R.id.view_loading),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_shades),
                root.findViewById(com.app.sugarcosmetics.R.id.recyclerview_shades),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_compare),
                root.findViewById(com.app.sugarcosmetics.R.id.textview_product_title));
    }
}
