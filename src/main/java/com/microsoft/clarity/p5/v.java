/*
 * Makes u concrete so u.T can instantiate it; u's constructor performs every lookup.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_club_vellvette_v2.xml that the app's mapper makes. */
public class v extends u {
    public v(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
