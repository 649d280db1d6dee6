/*
 * Forwards both arguments unchanged to jc, which finds the toolbar views under root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/content_toolbar_black_profile.xml that the app's mapper makes. */
public class kc extends com.microsoft.clarity.p5.jc {
    public kc(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
