/*
 * Passes the binding component and the inflated root straight to ld's constructor, and adds no
 * fields or lookups of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/dialog_instant_code_applied.xml that the app's mapper makes. */
public class md extends com.microsoft.clarity.p5.ld {
    public md(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
