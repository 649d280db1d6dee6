/*
 * Inflates the tooltip demo layout and keeps whatever view the inflation returned.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.sugarcosmetics.R;

/** The tooltip demo fragment's view binding (layout/fragment_tooltip_example.xml). */
public final class FragmentTooltipExampleBinding {
    private final View root;

    private FragmentTooltipExampleBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent rather than the new layout, so
     * getRoot then gives the parent.
     */
    public static FragmentTooltipExampleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentTooltipExampleBinding(inflater.inflate(R.layout.fragment_tooltip_example, parent, attachToParent));
    }
}
