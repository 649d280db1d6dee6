/*
 * Takes the wish list section's views ready-found from cf and keeps them as final fields. T
 * inflates the layout and builds cf over its root.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/fragment_wish_list.xml: item count B, view-all C, loader D, cards E, section F. */
public abstract class bf extends l {
    public final TextView B;
    public final View C;
    public final ProgressBar D;
    public final RecyclerView E;
    public final View F;

    /**
     * Stores the arguments as given without checks. cf supplies them by id, so a missing id
     * arrives here as null.
     */
    protected bf(Object bindingComponent, View root, TextView B, View C, ProgressBar D, RecyclerView E, View F) {
        super(bindingComponent, root, 0);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
    }

    public static bf T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static bf T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wish_list, parent, attachToParent);
        // When attaching, inflate returns the parent, so the layout's root is read back as the
        // parent's last child. This requires a non-null parent.
        return new cf(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
