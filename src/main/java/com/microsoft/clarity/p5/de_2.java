/*
 * Holds the menu list and version text that a subclass passes in. T inflates fragment_more and
 * builds an ee, which looks both views up under the root.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_more.xml: the menu list and the version line. */
public abstract class de_2 extends l {
    public final RecyclerView B;
    public final TextView C;

    protected de_2(Object bindingComponent, View root, RecyclerView B, TextView C) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
    }

    /**
     * There is no overload without a parent. When attaching, the view used is the parent's last
     * child, because inflate then returns the parent.
     */
    public static de_2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.fragment_more, parent, attachToParent);
        return new ee(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
