/*
 * Looks up the home screen's power button image and layout, the bottom navigation and the view
 * pager by id. It passes them to m0's constructor in that order, so the order must match m0's
 * parameters.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/activity_home_screen.xml that the app's mapper makes. */
public class n0 extends m0 {
    public n0(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.image_power_button),
                root.findViewById(R.id.layout_power_button),
                root.findViewById(R.id.bottom_navigation),
                root.findViewById(R.id.view_pager_home));
    }
}
