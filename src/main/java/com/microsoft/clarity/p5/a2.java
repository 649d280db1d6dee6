/*
 * Adds nothing to z1: it only passes the component and root to z1's constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_referral.xml that the app's mapper makes. */
public class a2 extends com.microsoft.clarity.p5.z1 {
    public a2(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
