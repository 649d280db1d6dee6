/*
 * The concrete d2 that the mapper builds; it forwards the component and root unchanged.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_rewards.xml that the app's mapper makes. */
public class e2 extends com.microsoft.clarity.p5.d2 {
    public e2(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
