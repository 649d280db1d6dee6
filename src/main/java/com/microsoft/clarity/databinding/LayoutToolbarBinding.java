/*
 * Finds a toolbar and its title text under any root that contains both ids.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/** The toolbar with its title text inside the older offers screen's layout. */
public final class LayoutToolbarBinding {
    public final Toolbar toolbar;
    public final TextView tvToolbarTitle;

    /**
     * findViewById searches root and its descendants, so root may be the toolbar or any ancestor
     * of it. A missing id leaves its field null.
     */
    public LayoutToolbarBinding(View root) {
        this.toolbar = root.findViewById(com.app.sugarcosmetics.R.id.toolbar);
        this.tvToolbarTitle = root.findViewById(com.app.sugarcosmetics.R.id.tv_toolbar_title);
    }
}
