/*
 * Finds each offers-screen view under root and passes them to he by position, building the toolbar
 * and clock bindings over their include views with the same component.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/fragment_new_offers.xml that the app's mapper makes. */
public class ie extends he {
    public ie(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // Position decides the field: progressbar_offers becomes J and
        // progressbar_offers_loot_banner becomes L, and the two lists become M then N. Both pairs
        // share a type, so a swap would still compile. Each found view is cast to its parameter
        // type, so a layout view of another type throws ClassCastException.
        super(bindingComponent, root,
                root.findViewById(R.id.layout_offers_error),
                root.findViewById(R.id.textview_for_you_title),
                root.findViewById(R.id.layout_for_you_offers),
                root.findViewById(R.id.layout_general_offers),
                new of(bindingComponent, root.findViewById(R.id.layout_offers_toolbar)),
                new dg(bindingComponent, root.findViewById(R.id.include_offers_clock)),
                root.findViewById(R.id.layout_offers_content),
                root.findViewById(R.id.progressbar_offers),
                root.findViewById(R.id.layout_offers_loot_banner),
                root.findViewById(R.id.progressbar_offers_loot_banner),
                root.findViewById(R.id.recyclerview_for_you_offers),
                root.findViewById(R.id.recyclerview_general_offers),
                root.findViewById(R.id.shimmer_offers),
                root.findViewById(R.id.swipe_refresh_offers));
    }
}
