/*
 * Takes the inflated root and passes 0 to its base, with no view lookups, so nothing beyond the
 * root is exposed.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_all_photos.xml as the app's mapper makes it; no screen in the build reads its views. */
public class w3 extends androidx.databinding.l {
    public w3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
