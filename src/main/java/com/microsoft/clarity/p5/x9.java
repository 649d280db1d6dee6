/*
 * Adds no lookups, because w9's constructor already finds every view; this only makes that
 * abstract binding constructible.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottomsheet_vto_buythelook.xml that the app's mapper makes. */
public class x9 extends w9 {
    public x9(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
