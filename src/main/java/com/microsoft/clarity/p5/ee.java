/*
 * Looks up recycler_menu and text_version under the root and passes them to de_2 as B and C, in
 * that order.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/fragment_more.xml that the app's mapper makes. */
public class ee extends de_2 {
    public ee(Object bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.recycler_menu),
                root.findViewById(com.app.sugarcosmetics.R.id.text_version));
    }
}
