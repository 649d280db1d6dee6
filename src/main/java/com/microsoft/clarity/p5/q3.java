/*
 * Forwards both arguments unchanged to p3's constructor and adds nothing else.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_wish_list.xml as the app's mapper makes it. */
public class q3 extends p3 {
    public q3(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
