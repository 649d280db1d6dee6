/*
 * Finds the v3 categories views under root and passes them to xd as B, D, F, G, H. The toolbar and
 * clock are included layouts, so each is wrapped in its own binding, of and dg, sharing this
 * component.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/fragment_categories_fragment_v3.xml that the app's mapper makes. */
public class yd extends xd {
    public yd(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.layout_loot_banners),
                root.findViewById(R.id.recycler_categories),
                new of(bindingComponent, root.findViewById(R.id.toolbar_categories)),
                new dg(bindingComponent, root.findViewById(R.id.clock_categories)),
                root.findViewById(R.id.progress_categories));
    }
}
