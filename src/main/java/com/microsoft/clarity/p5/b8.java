/*
 * Declares no fields; its constructor forwards the component and root to l's constructor with 0 as
 * the last argument.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/bottom_sheet_dialog_fragment_cart_quantity.xml that the app's mapper makes. */
public class b8 extends a8 {
    public b8(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.button_done),
                root.findViewById(R.id.layout_cart_quantity_body),
                root.findViewById(R.id.recycler_cart_quantity),
                root.findViewById(R.id.toolbar_cart_quantity));
    }
}
