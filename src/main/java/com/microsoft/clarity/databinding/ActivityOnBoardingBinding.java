/*
 * Holds the onboarding screen's pager, indicator container, and next and skip buttons, which its
 * constructor receives already found instead of looking them up itself. Both inflate methods
 * produce an l1 from the default binding component and the inflated, unattached root.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.viewpager2.widget.ViewPager2;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.p5.l1;

/** Binding of layout/activity_on_boarding.xml: the slide pager, its indicators and the buttons. */
public abstract class ActivityOnBoardingBinding extends l {
    public final ViewPager2 viewPager;
    public final LinearLayout indicatorsContainer;
    public final Button btnNext;
    public final Button btnSkip;

    protected ActivityOnBoardingBinding(Object bindingComponent, View root, ViewPager2 viewPager,
            LinearLayout indicatorsContainer, Button btnNext, Button btnSkip) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.indicatorsContainer = indicatorsContainer;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * With a parent, the root takes its layout parameters from it but is still not attached; with
     * null, it gets none.
     */
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new l1(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.activity_on_boarding, parent, false));
    }
}
