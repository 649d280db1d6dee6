/*
 * Finds a toolbar and its title text under any root that holds both ids.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/** The toolbar with its title text inside a review screen's layout. */
public final class ToolbarTitleBinding {
    public final Toolbar toolbar;
    public final TextView tvTitle;

    /**
     * A missing id leaves its field null. The toolbar id is the same one LayoutToolbarBinding
     * looks up; only the title id differs.
     */
    public ToolbarTitleBinding(View root) {
        this.toolbar = root.findViewById(com.app.sugarcosmetics.R.id.toolbar);
        this.tvTitle = root.findViewById(com.app.sugarcosmetics.R.id.textview_toolbar_title);
    }
}
