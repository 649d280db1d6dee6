package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/activity_club_vellvette_v2.xml as the app's mapper makes it; no screen in the build reads its views. */
public class v extends androidx.databinding.l {
    public v(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
