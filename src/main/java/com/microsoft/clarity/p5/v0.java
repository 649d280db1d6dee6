/*
 * Forwards the component and root unchanged to its superclass and adds no fields or view lookups.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.microsoft.clarity.databinding.ActivityLandingPageNewBinding;

/** The binding of layout/activity_landing_page.xml that the app's mapper makes. */
public class v0 extends ActivityLandingPageNewBinding {
    public v0(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
