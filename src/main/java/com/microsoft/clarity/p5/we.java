/*
 * Only forwards the component and root to ve, giving the mapper a concrete type to build.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/fragment_sign_in_new.xml that the app's mapper makes. */
public class we extends com.microsoft.clarity.p5.ve {
    public we(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
