/*
 * Hands the component and inflated root unchanged to h2 and looks up no views of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_share_your_feed_back.xml that the app's mapper makes. */
public class i2 extends h2 {
    public i2(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
