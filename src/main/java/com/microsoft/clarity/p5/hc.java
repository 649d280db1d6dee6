/*
 * Holds the black toolbar and its title, each under two names. g1, h2 and h3 build it through ic
 * over an included toolbar view. The fields are set once from the constructor's arguments.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;

/** Binding of layout/content_toolbar_black.xml: its views by the names the app uses. */
public abstract class hc extends l {
    public final Toolbar B;
    public final TextView C;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    protected hc(Object bindingComponent, View root, Toolbar B, TextView C) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        // toolbar and toolbarTitle are the same objects as B and C, so either name reaches one
        // view.
        this.toolbar = B;
        this.toolbarTitle = C;
    }
}
