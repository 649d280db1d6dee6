/*
 * Inflates the likes-screen layout and returns an s2. s2 finds the toolbar, progress bar,
 * empty-state text and list by id and passes them here to store, with C built as an ic over
 * include_toolbar.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;
import com.microsoft.clarity.p5.hc;

/** Binding of layout/activity_sugar_streaming_like.xml: its views by the names the app uses. */
public abstract class r2 extends l {
    public final hc C;
    public final ProgressBar E;
    public final TextView D;
    public final RecyclerView F;

    protected r2(Object bindingComponent, View root, hc C, ProgressBar E, TextView D, RecyclerView F) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.E = E;
        this.D = D;
        this.F = F;
    }

    public static r2 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static r2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate's return is used as is, so with attachToParent true it is parent itself, and s2
        // searches for ids from the parent.
        return new s2(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_sugar_streaming_like, parent, attachToParent));
    }
}
