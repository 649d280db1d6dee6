/*
 * Passes the binding component and root straight to m8's constructor, and adds no members of its
 * own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottom_sheet_dialog_fragment_promotion.xml that the app's mapper makes. */
public class n8 extends m8 {
    public n8(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
