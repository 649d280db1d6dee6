/*
 * Finds the toolbar's bag container, logo layout, logo image, search and wishlist entries and bag
 * count text by id. It passes them positionally to nf's D, E, H, K, L and M.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/layout_home_screen_toolbar.xml that the app's mapper makes. */
public class of extends nf {
    public of(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.content_add_to_cart),
                root.findViewById(R.id.layout_toolbar_logo),
                root.findViewById(R.id.image_toolbar_logo),
                root.findViewById(R.id.navigation_search),
                root.findViewById(R.id.navigation_wishList),
                root.findViewById(R.id.text_toolbar_bag_count));
    }
}
