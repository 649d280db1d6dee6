/*
 * Looks up the container and the toolbar by id once, in the only constructor, which every subclass
 * therefore runs; either field is null if root lacks its id.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_otp.xml: the login screen: its toolbar and the container of the login steps. */
public abstract class s1 extends androidx.databinding.l {
    public final android.widget.FrameLayout B;
    public final androidx.appcompat.widget.Toolbar C;

    protected s1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.layout_container);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_otp);
    }

}
