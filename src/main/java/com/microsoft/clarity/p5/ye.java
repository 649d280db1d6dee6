/*
 * Forwards the component and root to xe, whose constructor already does every lookup.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/fragment_sign_up_new.xml that the app's mapper makes. */
public class ye extends com.microsoft.clarity.p5.xe {
    public ye(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
