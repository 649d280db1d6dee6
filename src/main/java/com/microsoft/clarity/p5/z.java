/*
 * Forwards the component and root unchanged to ActivityCommonWebViewBinding, so the mapper can
 * build it.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_common_web_view.xml that the app's mapper makes. */
public class z extends com.microsoft.clarity.databinding.ActivityCommonWebViewBinding {
    public z(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
