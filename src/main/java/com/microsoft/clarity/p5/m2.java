/*
 * Builds l2's arguments from the root in order: first an ic wrapping the include_toolbar view with
 * the same binding component, then the product RecyclerView.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_sugar_streaming_all_products.xml that the app's mapper makes. */
public class m2 extends l2 {
    public m2(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                new ic(bindingComponent, root.findViewById(R.id.include_toolbar)),
                root.findViewById(R.id.recycler_view_products));
    }
}
