/*
 * Forwards the component and root unchanged to ActivityCurrentLocationBinding's constructor and
 * declares nothing else.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_current_location.xml that the app's mapper makes. */
public class b0 extends com.microsoft.clarity.databinding.ActivityCurrentLocationBinding {
    public b0(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
