/*
 * Hands the binding component and inflated root to its superclass and keeps no references to child
 * views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/layout_thank_you_page_invoice.xml as the app's mapper makes it; no screen in the build reads its views. */
public class sf extends androidx.databinding.l {
    public sf(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
