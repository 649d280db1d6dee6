/*
 * Looks up the filter screen's views once, when the binding is built, and keeps them in public
 * final fields that the screen reads directly. inflate creates an unattached root view and hands
 * it, with the default binding component, to h0, whose result is returned as this binding.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/activity_filter.xml (the filters of a listing): the filter groups on the left,
 * the options of the chosen group on the right, Apply, Close and Clear all.
 */
public abstract class ActivityFiltersBinding extends androidx.databinding.l {
    public final TextView buttonDone;
    public final RecyclerView recyclerViewMain;
    public final RecyclerView recyclerViewChild;
    public final TextView textviewClearAll;
    public final TextView textviewClose;
    public final Toolbar toolbar;

    protected ActivityFiltersBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the whole inflated tree, and a field is null if the layout has no
        // view with that id.
        this.buttonDone = root.findViewById(com.app.sugarcosmetics.R.id.button_done);
        this.recyclerViewMain = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_main);
        this.recyclerViewChild = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_child);
        this.textviewClearAll = root.findViewById(com.app.sugarcosmetics.R.id.textview_clear_all);
        this.textviewClose = root.findViewById(com.app.sugarcosmetics.R.id.textview_close);
        this.toolbar = root.findViewById(com.app.sugarcosmetics.R.id.toolbar);
    }

    public static ActivityFiltersBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // window or container itself.
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_filter, null, false);
        return new com.microsoft.clarity.p5.h0(DataBindingUtil.getDefaultComponent(), root);
    }
}
