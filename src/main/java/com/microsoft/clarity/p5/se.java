/*
 * Passes the component and root straight through to its superclass, adding no fields and no
 * lookups.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/fragment_referral.xml that the app's mapper makes. */
public class se extends com.microsoft.clarity.p5.re {
    public se(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
