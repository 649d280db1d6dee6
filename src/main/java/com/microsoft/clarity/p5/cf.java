/*
 * Finds the wish list's count text, view-all view, progress bar, list and section under the root
 * and passes them to bf in that positional order. A missing id passes null.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/fragment_wish_list.xml that the app's mapper makes. */
public class cf extends bf {
    public cf(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.text_wishlist_count),
                root.findViewById(R.id.text_wishlist_view_all),
                root.findViewById(R.id.progress_wishlist),
                root.findViewById(R.id.recycler_wishlist),
                root.findViewById(R.id.layout_wishlist_section));
    }
}
