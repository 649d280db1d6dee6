/*
 * Resolves the older search screen's views in the constructor, wrapping the toolbar include in an
 * if_ and keeping the root as K. T inflates activity_search_screen with no parent and returns a
 * g2.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sugarcosmetics.R;

/** Binding of layout/activity_search_screen.xml: the older search screen (toolbar, results grid, no-results text, sort and filter bar, loader). */
public abstract class f2 extends androidx.databinding.l {
    public final View B;
    public final View C;
    public final if_ F;
    public final View G;
    public final View H;
    public final View I;
    public final RecyclerView J;
    public final View K;

    protected f2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        B = root.findViewById(R.id.button_filter);
        C = root.findViewById(R.id.button_sort);
        F = new if_(bindingComponent, root.findViewById(R.id.include_search_toolbar));
        G = root.findViewById(R.id.text_older_search_no_results);
        H = root.findViewById(R.id.layout_older_search_sort_filter);
        I = root.findViewById(R.id.progress_older_search);
        J = root.findViewById(R.id.recycler_view_older_search_results);
        // K is the root itself, so unlike the lookups above it is never null.
        K = root;
    }

    public static f2 T(LayoutInflater inflater) {
        // Always inflates detached, so the returned root is in no hierarchy until the caller
        // places it.
        View root = inflater.inflate(R.layout.activity_search_screen, null, false);
        return new g2(DataBindingUtil.getDefaultComponent(), root);
    }
}
