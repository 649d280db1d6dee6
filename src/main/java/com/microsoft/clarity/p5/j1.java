/*
 * Forwards the component and root unchanged to ActivityOffersBinding, adding nothing of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_offers.xml that the app's mapper makes. */
public class j1 extends com.microsoft.clarity.databinding.ActivityOffersBinding {
    public j1(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
