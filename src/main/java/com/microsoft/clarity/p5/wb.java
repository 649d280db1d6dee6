/*
 * Adds nothing to vb; it only forwards the component and root, so the mapper has a concrete class
 * to build.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/content_referral_code.xml that the app's mapper makes. */
public class wb extends com.microsoft.clarity.p5.vb {
    public wb(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
