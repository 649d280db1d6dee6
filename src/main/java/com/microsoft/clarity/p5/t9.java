/*
 * Forwards both constructor arguments unchanged to its superclass and adds no fields.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottomsheet_radio_selection.xml that the app's mapper makes. */
public class t9 extends com.microsoft.clarity.p5.s9 {
    public t9(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
