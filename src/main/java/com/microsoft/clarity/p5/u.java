/*
 * Finds the membership page's views by id when constructed and wraps the included toolbar in its
 * own nested binding; T inflates the layout and returns the concrete v, whose constructor only
 * forwards here.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/activity_club_vellvette_v2.xml: the membership page (toolbar, sections, terms, join button). */
public abstract class u extends l {
    public final TextView C;
    public final hc D;
    public final ProgressBar G;
    public final RecyclerView H;
    public final AppCompatButton I;
    public final TextView J;

    protected u(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        C = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_banner);
        // bindingComponent is cast to com.microsoft.clarity.c1.b for the nested binding, so a
        // non-null component of another type throws ClassCastException here, while null passes the
        // cast.
        D = new ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_toolbar));
        G = root.findViewById(com.app.sugarcosmetics.R.id.progress_club_vellvette);
        H = root.findViewById(com.app.sugarcosmetics.R.id.recycler_cv_sections);
        I = root.findViewById(com.app.sugarcosmetics.R.id.button_cv_join);
        J = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_tnc);
    }

    public static u T(LayoutInflater inflater) {
        // Inflated without a parent, so the layout root's own layout parameters are not applied
        // until the caller attaches it.
        return new v(DataBindingUtil.getDefaultComponent(), inflater.inflate(com.app.sugarcosmetics.R.layout.activity_club_vellvette_v2, null, false));
    }
}
