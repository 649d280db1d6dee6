/*
 * Forwards the component and root to m9's constructor unchanged; it keeps no views or state
 * itself.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottomsheet_orderlimit_warning.xml that the app's mapper makes. */
public class n9 extends com.microsoft.clarity.p5.m9 {
    public n9(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
