/*
 * Keeps six views of the personalised home layout as final fields; T inflates the layout and
 * builds the concrete u2, whose constructor finds each view by id and passes it here.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;

/** Binding of layout/activity_sugar_streaming_personalised_home.xml: its views by the names the app uses. */
public abstract class t2 extends l {
    public final Toolbar J;
    public final TextView I;
    public final ImageView C;
    public final RecyclerView G;
    public final ProgressBar F;
    public final RecyclerView H;

    /**
     * Stored as given: u2 passes toolbar, textview_for_you, img_edit_category,
     * recycler_view_categories, progress_bar and recycler_view_feed, so J is the toolbar and H the
     * feed list.
     */
    protected t2(Object bindingComponent, View root, Toolbar J, TextView I, ImageView C, RecyclerView G, ProgressBar F, RecyclerView H) {
        super(bindingComponent, root, 0);
        this.J = J;
        this.I = I;
        this.C = C;
        this.G = G;
        this.F = F;
        this.H = H;
    }

    /**
     * No parent and no attaching, so the caller must set or add the returned root.
     */
    public static t2 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static t2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new u2(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_sugar_streaming_personalised_home, parent, attachToParent));
    }
}
