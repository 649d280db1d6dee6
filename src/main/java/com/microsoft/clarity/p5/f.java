/*
 * Builds the photo slider binding: a ToolbarTitleBinding over the whole root, then the
 * rv_images_slider list and the left and right views, passed positionally to
 * ActivityAllPhotoSliderBinding.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.databinding.ActivityAllPhotoSliderBinding;
import com.microsoft.clarity.databinding.ToolbarTitleBinding;

/** The binding of layout/activity_all_photo_slider.xml that the app's mapper makes. */
public class f extends ActivityAllPhotoSliderBinding {
    public f(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, new ToolbarTitleBinding(root), root.findViewById(R.id.rv_images_slider),
                root.findViewById(R.id.left), root.findViewById(R.id.right));
    }
}
