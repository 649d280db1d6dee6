/*
 * Forwards both arguments unchanged to j3, whose constructor does all the view lookups.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_user_profile.xml that the app's mapper makes. */
public class k3 extends com.microsoft.clarity.p5.j3 {
    public k3(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
