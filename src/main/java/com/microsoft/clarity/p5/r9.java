/*
 * Adds nothing to q9, whose constructor looks up the views; q9.T creates this class.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/bottomsheet_photopicker.xml that the app's mapper makes. */
public class r9 extends com.microsoft.clarity.p5.q9 {
    public r9(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
