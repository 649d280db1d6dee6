/*
 * Adds nothing to r3, whose constructor does the id lookups for both views.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_you_tube.xml that the app's mapper makes. */
public class s3 extends com.microsoft.clarity.p5.r3 {
    public s3(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
