/*
 * Hands the component and root unchanged to le's constructor, and adds no views, state or methods
 * of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/fragment_otp_recieve.xml that the app's mapper makes. */
public class me_2 extends com.microsoft.clarity.p5.le {
    public me_2(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
