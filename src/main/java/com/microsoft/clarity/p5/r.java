package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_club_vellvette.xml that the app's mapper makes. */
public class r extends q {
    public r(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
