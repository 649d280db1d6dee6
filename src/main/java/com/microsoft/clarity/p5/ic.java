/*
 * Finds the toolbar and its title text by id inside the given root and passes them, in that order,
 * to hc; a missing id passes null there.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/content_toolbar_black.xml that the app's mapper makes. */
public class ic extends hc {
    public ic(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.textview_toolbar_title));
    }
}
