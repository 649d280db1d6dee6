/*
 * Keeps the streaming player's toolbar, progress bar and pager; T inflates the layout and builds
 * the concrete w2, which supplies those views to the protected constructor.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.viewpager2.widget.ViewPager2;
import com.app.sugarcosmetics.R;

/** Binding of layout/activity_sugar_streaming_player.xml: its views by the names the app uses. */
public abstract class v2 extends l {
    public final Toolbar E;
    public final ProgressBar D;
    public final ViewPager2 F;

    /**
     * The parameter order is E, D, F, so the subclass must pass the toolbar first, then the
     * progress bar, then the pager.
     */
    protected v2(Object bindingComponent, View root, Toolbar E, ProgressBar D, ViewPager2 F) {
        super(bindingComponent, root, 0);
        this.E = E;
        this.D = D;
        this.F = F;
    }

    /**
     * No parent and no attaching; the caller places the returned root.
     */
    public static v2 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static v2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new w2(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_sugar_streaming_player, parent, attachToParent));
    }
}
