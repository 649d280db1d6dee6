/*
 * Adds nothing to p5.m; it only gives that binding the name the screen uses.
 */
package com.microsoft.clarity.databinding;

import android.view.View;

/** The binding of layout/activity_cart_v2.xml under the name the screen reads it by. */
public abstract class ActivityCartV2Binding extends com.microsoft.clarity.p5.m {
    protected ActivityCartV2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
