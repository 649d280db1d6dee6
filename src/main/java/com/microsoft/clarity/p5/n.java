/*
 * Passes the component and root on to ActivityCartV2Binding unchanged, and adds nothing of its
 * own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_cart_v2.xml that the app's mapper makes. */
public class n extends com.microsoft.clarity.databinding.ActivityCartV2Binding {
    public n(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
