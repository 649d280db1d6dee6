/*
 * Keeps four views that a subclass constructor passes in: an image, a view, the bottom navigation
 * bar and the view pager. It does no lookup of its own and, unlike its siblings, has no static
 * inflate method.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/activity_home_screen.xml: its views by the names the app uses. */
public abstract class m0 extends l {
    public final ImageView C;
    public final View E;
    public final BottomNavigationView F;
    public final ViewPager I;

    protected m0(Object bindingComponent, View root, ImageView C, View E, BottomNavigationView F, ViewPager I) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.E = E;
        this.F = F;
        this.I = I;
    }
}
