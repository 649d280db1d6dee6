/*
 * Keeps the timer layout's root and looks up no child views, so it exposes no typed fields.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/view_large_timer_text.xml as the app's mapper makes it; no screen in the build reads its views. */
public class jg extends androidx.databinding.l {
    public jg(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
