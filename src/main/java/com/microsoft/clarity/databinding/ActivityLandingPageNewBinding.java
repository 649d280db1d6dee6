/*
 * Finds every landing-page view in the inflated root when the binding is built and exposes each
 * one as a public final field. Several views can be reached under two names: W is the same
 * LottieView as lottieView, o0 the same ProgressBar as progressBar, and s0 the same TextView as
 * bagCount. A change made through either name therefore shows on the one view. Both inflate
 * methods end in a v0 built from the default binding component and the inflated root.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.lottie.LottieView;
import com.microsoft.clarity.p5.v0;

/**
 * Binding of layout/activity_landing_page.xml: the landing page's sections, its toolbar (logo,
 * icons, bag count), free-gift icon B, header animation (lottieView, also W) and loaders.
 */
public abstract class ActivityLandingPageNewBinding extends l {
    public final ImageView B;
    public final LottieView W;
    public final ProgressBar progressBar;
    public final View loaderView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ImageView logoImageView;
    public final View navBarView;
    public final ImageView navIconLeft;
    public final ImageView navIconCenter;
    public final ImageView navIconRight;
    public final ImageView toolbarIcon;
    public final LottieView lottieView;
    public final TextView bagCount;
    /** The progress bar under the name the free-gift request reads. */
    public final ProgressBar o0;
    /** The bag count under the name the page's pickers read. */
    public final TextView s0;

    protected ActivityLandingPageNewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(R.id.image_landing_free_event);
        this.lottieView = root.findViewById(R.id.lottie_landing);
        // This must follow the lottieView lookup so that W receives the view that was found, not a
        // field that has not been assigned yet.
        this.W = this.lottieView;
        this.progressBar = root.findViewById(R.id.progress_landing);
        this.loaderView = root.findViewById(R.id.layout_landing_loader);
        this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_landing);
        this.recyclerView = root.findViewById(R.id.recycler_landing);
        this.logoImageView = root.findViewById(R.id.image_landing_logo);
        this.navBarView = root.findViewById(R.id.layout_landing_nav);
        this.navIconLeft = root.findViewById(R.id.image_landing_back);
        this.navIconCenter = root.findViewById(R.id.image_landing_search);
        this.navIconRight = root.findViewById(R.id.image_landing_bag);
        this.toolbarIcon = root.findViewById(R.id.image_landing_wishlist);
        this.bagCount = root.findViewById(R.id.text_landing_bag_count);
        // These aliases come last for the same reason, since they copy fields set above.
        this.o0 = this.progressBar;
        this.s0 = this.bagCount;
    }

    public static ActivityLandingPageNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * parent only supplies the root's layout parameters, because the view is never attached to it;
     * the one-argument form passes null.
     */
    public static ActivityLandingPageNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new v0(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.activity_landing_page, parent, false));
    }
}
