/*
 * Looks up the lottie_progress view under the root and passes it to ze's constructor along with
 * the component and root. A layout without that id passes null.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/fragment_sugar_progressbar_dialog.xml that the app's mapper makes. */
public class af extends ze {
    public af(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.lottie_progress));
    }
}
