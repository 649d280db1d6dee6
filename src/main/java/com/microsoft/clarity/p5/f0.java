/*
 * A subclass of ActivityEditShareYourFeedbackBinding that forwards the component and root and adds
 * nothing.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_edit_share_your_feed_back.xml that the app's mapper makes. */
public class f0 extends com.microsoft.clarity.databinding.ActivityEditShareYourFeedbackBinding {
    public f0(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
