/*
 * Finds the address screen's views under the root and hands them to a's constructor in the order
 * it takes them. The toolbar arrives as a new ic built over the include_toolbar view, sharing this
 * component. Any id missing from the inflated layout reaches a as null.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_add_address.xml that the app's mapper makes. */
public class b extends a {
    public b(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                new ic(bindingComponent, root.findViewById(R.id.include_toolbar)),
                root.findViewById(R.id.fab_add_address),
                root.findViewById(R.id.recycler_view_address),
                root.findViewById(R.id.text_no_address),
                root.findViewById(R.id.layout_address_loading),
                root.findViewById(R.id.progress_address));
    }
}
