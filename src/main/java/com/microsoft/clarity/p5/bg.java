/*
 * Declares no fields; its constructor forwards the component and root to l's constructor with 0 as
 * the last argument.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/tooltip_vto_tutorial_layout.xml as the app's mapper makes it; no screen in the build reads its views. */
public class bg extends androidx.databinding.l {
    public bg(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
