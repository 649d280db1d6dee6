/*
 * Holds no view fields; the constructor only passes the component and root, with 0, to the
 * superclass.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_minute_loot_status.xml as the app's mapper makes it; no screen in the build reads its views. */
public class d1 extends androidx.databinding.l {
    public d1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
