/*
 * Looks up the gift-with-purchase sheet's apply button, product list and toolbar by id and passes
 * them to e8's constructor. The root itself goes in the fourth view slot, between the list and the
 * toolbar.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/bottom_sheet_dialog_fragment_gwp.xml that the app's mapper makes. */
public class f8 extends e8 {
    public f8(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.button_gwp_apply_bottom_sheet),
                root.findViewById(R.id.recycler_gwp_products),
                root,
                root.findViewById(R.id.toolbar_gwp));
    }
}
