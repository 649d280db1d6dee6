/*
 * Gives the streaming all-products screen its toolbar binding C and product list E, both passed in
 * by a subclass. T inflates the layout and wraps the result in m2, and the one-argument form
 * inflates with no parent.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;
import com.microsoft.clarity.p5.hc;

/** Binding of layout/activity_sugar_streaming_all_products.xml: its views by the names the app uses. */
public abstract class l2 extends l {
    public final hc C;
    public final RecyclerView E;

    protected l2(Object bindingComponent, View root, hc C, RecyclerView E) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.E = E;
    }

    public static l2 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    public static l2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view that inflate returns becomes the root; that is the layout's own top view only
        // when not attaching.
        return new m2(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_sugar_streaming_all_products, parent, attachToParent));
    }
}
