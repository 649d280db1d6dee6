/*
 * Passes the component and root to ActivityVtoLookBinding unchanged; the class adds no views or
 * behaviour of its own.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.microsoft.clarity.databinding.ActivityVtoLookBinding;

/** The binding of layout/activity_vtolook.xml that the app's mapper makes. */
public class o3 extends ActivityVtoLookBinding {
    public o3(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
