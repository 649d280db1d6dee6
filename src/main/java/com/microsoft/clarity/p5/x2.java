/*
 * Holds the saved-videos screen's views, which a subclass looks up and passes in. The T factories
 * inflate the layout and return a y2, the subclass that does those lookups, so T is the way to
 * obtain this binding.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;
import com.microsoft.clarity.p5.hc;

/** Binding of layout/activity_sugar_streaming_saved_videos.xml: its views by the names the app uses. */
public abstract class x2 extends l {
    public final hc C;
    public final ProgressBar F;
    public final LinearLayout E;
    public final TextView H;
    public final RecyclerView G;

    protected x2(Object bindingComponent, View root, hc C, ProgressBar F, LinearLayout E, TextView H, RecyclerView G) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.F = F;
        this.E = E;
        this.H = H;
        this.G = G;
    }

    /**
     * Inflates with no parent and without attaching, so the returned binding's root is the new
     * layout's own root.
     */
    public static x2 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * With attachToParent true, inflate returns parent, so y2's lookups then run over parent's
     * whole tree.
     */
    public static x2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new y2(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_sugar_streaming_saved_videos, parent, attachToParent));
    }
}
