/*
 * Adds nothing of its own; the constructor forwards the component and root unchanged to c8.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottom_sheet_dialog_fragment_choose_address.xml that the app's mapper makes. */
public class d8 extends com.microsoft.clarity.p5.c8 {
    public d8(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
