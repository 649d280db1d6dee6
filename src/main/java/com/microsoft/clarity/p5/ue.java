/*
 * Makes te concrete; te's constructor does every lookup, so nothing is added here.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/fragment_rewards.xml that the app's mapper makes. */
public class ue extends com.microsoft.clarity.p5.te {
    public ue(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
