/*
 * Looks up the section title text once when built and keeps it in B; a layout without that id
 * leaves B null.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.TextView;

import com.app.sugarcosmetics.R;

/** Binding of layout/content_frequently_searched.xml: a section title of the search screen. */
public class jb extends androidx.databinding.l {
    public final TextView B;

    public jb(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        B = root.findViewById(R.id.text_search_section_title);
    }
}
