/*
 * Finds the onboarding pager, indicator container, next button and skip button under root and
 * passes them, in that order, to ActivityOnBoardingBinding.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.databinding.ActivityOnBoardingBinding;

/** The binding of layout/activity_on_boarding.xml that the app's mapper makes. */
public class l1 extends ActivityOnBoardingBinding {
    public l1(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.viewPager),
                root.findViewById(R.id.indicatorsContainer), root.findViewById(R.id.btnNext),
                root.findViewById(R.id.btnSkip));
    }
}
