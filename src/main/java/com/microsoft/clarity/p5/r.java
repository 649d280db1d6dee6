package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_club_vellvette.xml as the app's mapper makes it; no screen in the build reads its views. */
public class r extends androidx.databinding.l {
    public r(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
