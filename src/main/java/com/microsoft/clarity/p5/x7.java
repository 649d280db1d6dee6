/*
 * Does no lookups and stores no views; the binding carries just the root it was given.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/bottom_sheet_add_review.xml as the app's mapper makes it; no screen in the build reads its views. */
public class x7 extends androidx.databinding.l {
    public x7(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
