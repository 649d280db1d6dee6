/*
 * Wraps the view-all-offers content layout's root, doing no view lookups and keeping no state.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_view_all_offers.xml as the app's mapper makes it; no screen in the build reads its views. */
public class nc extends androidx.databinding.l {
    public nc(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
