/*
 * The concrete dd that the mapper builds; it only forwards the component and root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/dialog_code_applied.xml that the app's mapper makes. */
public class ed extends com.microsoft.clarity.p5.dd {
    public ed(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
