/*
 * Wraps only the inflated root and does no lookups, so the binding exposes no views of this sheet.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/bottomsheet_buythelook_empty.xml as the app's mapper makes it; no screen in the build reads its views. */
public class z8 extends androidx.databinding.l {
    public z8(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
