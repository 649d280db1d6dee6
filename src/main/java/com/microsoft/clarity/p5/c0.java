/*
 * Finds the header image and scroll view under the root at construction. T inflates the layout and
 * passes its root to a new d0, which callers receive typed as c0.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_custom_scroll.xml: a parallax header over a scrolling page. */
public abstract class c0 extends androidx.databinding.l {
    public final android.widget.ImageView C;
    public final android.widget.ScrollView B;

    protected c0(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.image_parallax_header);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.scroll_custom);
    }

    public static c0 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_custom_scroll, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the new layout is read back as
        // the parent's last child. parent must be non-null then.
        return new com.microsoft.clarity.p5.d0(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static c0 T(LayoutInflater inflater) {
        // Shortcut with no parent and no attach.
        return T(inflater, null, false);
    }

}
