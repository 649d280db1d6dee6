/*
 * Forwards both constructor arguments unchanged to its superclass and adds no fields or view
 * lookups of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/dialog_out_of_stock_remove.xml that the app's mapper makes. */
public class sd extends com.microsoft.clarity.p5.rd {
    public sd(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
