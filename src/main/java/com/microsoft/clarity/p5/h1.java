/*
 * Adds nothing to g1; the constructor forwards the component and root, which g1 resolves.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_new_rewards.xml that the app's mapper makes. */
public class h1 extends com.microsoft.clarity.p5.g1 {
    public h1(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
