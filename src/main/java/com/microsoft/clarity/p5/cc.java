/*
 * Forwards the component and root unchanged to bc, whose constructor finds the three text views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/content_rewards.xml that the app's mapper makes. */
public class cc extends com.microsoft.clarity.p5.bc {
    public cc(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
