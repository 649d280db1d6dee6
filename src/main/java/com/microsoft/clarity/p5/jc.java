/*
 * Finds the profile toolbar's menu icon, toolbar and title under the given root in its constructor
 * and keeps them in final fields. Because root is searched directly, it must be the include's own
 * view; passing null throws on the first lookup.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/content_toolbar_black_profile.xml: the profile screen's toolbar: its title and menu button. */
public abstract class jc extends androidx.databinding.l {
    public final android.widget.ImageView B;
    public final androidx.appcompat.widget.Toolbar C;
    public final android.widget.TextView D;

    protected jc(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.image_profile_menu);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_profile);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.textview_toolbar_profile_title);
    }

}
