/*
 * The mapper's concrete type here only forwards the component and root to c0's constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_custom_scroll.xml that the app's mapper makes. */
public class d0 extends com.microsoft.clarity.p5.c0 {
    public d0(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
