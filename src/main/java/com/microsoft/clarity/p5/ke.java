/*
 * Finds the retry button by id under root and passes it to je as B; B is null if the id is absent.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/fragment_no_internet.xml that the app's mapper makes. */
public class ke extends je {
    public ke(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.button_retry));
    }
}
