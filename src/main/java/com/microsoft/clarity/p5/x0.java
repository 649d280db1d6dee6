/*
 * Forwards the component and root to ActivityLoginBinding unchanged, giving the mapper a concrete
 * class for the login layout.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_login.xml that the app's mapper makes. */
public class x0 extends com.microsoft.clarity.databinding.ActivityLoginBinding {
    public x0(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
