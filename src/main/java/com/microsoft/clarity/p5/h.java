/*
 * Adds nothing to its base binding; the constructor forwards the component and root unchanged.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_all_photos.xml that the app's mapper makes. */
public class h extends com.microsoft.clarity.databinding.ActivityAllPhotosBinding {
    public h(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
