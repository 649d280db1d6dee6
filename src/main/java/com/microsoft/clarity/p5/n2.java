/*
 * Inflates the streaming category layout and returns an o2. The o2 finds the progress bar,
 * category list and skip and done buttons, and passes them here in the order F, G, C, B.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;

/** Binding of layout/activity_sugar_streaming_category.xml: its views by the names the app uses. */
public abstract class n2 extends l {
    public final ProgressBar F;
    public final RecyclerView G;
    public final Button C;
    public final Button B;

    protected n2(Object bindingComponent, View root, ProgressBar F, RecyclerView G, Button C, Button B) {
        super(bindingComponent, root, 0);
        this.F = F;
        this.G = G;
        this.C = C;
        this.B = B;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * itself.
     */
    public static n2 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * Always builds an o2 on the default binding component, over whatever view inflate returns.
     */
    public static n2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new o2(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_sugar_streaming_category, parent, attachToParent));
    }
}
