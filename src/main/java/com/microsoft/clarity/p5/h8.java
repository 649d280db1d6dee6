/*
 * Finds the help list by the id recycler_help and hands it to g8, which stores it as B.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottom_sheet_dialog_fragment_help.xml that the app's mapper makes. */
public class h8 extends g8 {
    public h8(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(com.app.sugarcosmetics.R.id.recycler_help));
    }
}
