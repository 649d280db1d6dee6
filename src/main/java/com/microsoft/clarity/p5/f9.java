/*
 * Adds nothing to e9; the constructor passes the component and root straight through.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottomsheet_delete_reasons.xml that the app's mapper makes. */
public class f9 extends com.microsoft.clarity.p5.e9 {
    public f9(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
