/*
 * Hands the binding component and inflated root to its superclass; it looks up no child views and
 * holds no fields.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_login.xml as the app's mapper makes it; no screen in the build reads its views. */
public class sb extends androidx.databinding.l {
    public sb(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
