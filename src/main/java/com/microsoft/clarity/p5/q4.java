/*
 * Wraps the inflated root with no view fields; the constructor only forwards to the superclass
 * with 0.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/adapter_collection_v3.xml as the app's mapper makes it; no screen in the build reads its views. */
public class q4 extends androidx.databinding.l {
    public q4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
