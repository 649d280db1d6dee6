/*
 * Finds the offers screen's list, progress bar, content container and empty-state container in the
 * inflated root. It also wraps the included toolbar view in its own LayoutToolbarBinding. inflate
 * returns a j1 made from the default binding component and an unattached root.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sugarcosmetics.R;

/** Binding of layout/activity_offers.xml: the older offers list, its empty state, progress bar and toolbar. */
public abstract class ActivityOffersBinding extends androidx.databinding.l {
    public final RecyclerView rvOffers;
    public final ProgressBar progressBar;
    public final View layoutContent;
    public final View layoutNoOffers;
    public final LayoutToolbarBinding layoutToolbar;

    protected ActivityOffersBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rvOffers = root.findViewById(R.id.rv_offers);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.layoutContent = root.findViewById(R.id.layout_content_offers);
        this.layoutNoOffers = root.findViewById(R.id.layout_no_offers);
        // Only the included view with id layout_toolbar is passed on, not the screen root; if that
        // id is missing, the constructor receives null.
        this.layoutToolbar = new LayoutToolbarBinding(root.findViewById(R.id.layout_toolbar));
    }

    public static ActivityOffersBinding inflate(LayoutInflater inflater) {
        return new com.microsoft.clarity.p5.j1(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_offers, null, false));
    }
}
