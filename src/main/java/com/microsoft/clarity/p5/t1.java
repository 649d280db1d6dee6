/*
 * Forwards the component and root unchanged to its superclass and declares nothing else.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_otp.xml that the app's mapper makes. */
public class t1 extends com.microsoft.clarity.p5.s1 {
    public t1(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
