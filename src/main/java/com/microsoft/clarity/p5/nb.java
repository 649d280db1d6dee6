/*
 * Wraps the hot picks content layout's root, with no view lookups, fields or methods of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_hot_picks.xml as the app's mapper makes it; no screen in the build reads its views. */
public class nb extends androidx.databinding.l {
    public nb(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
