/*
 * Keeps the home screen's views as final fields that the constructor receives already found; ce
 * does the lookups, and T inflates the layout and builds ce over it. Several fields alias one
 * view, because ce passes the same view to several names. q0, relativeLayout and layoutRoot share
 * one view. So do llShimmer and loadingView, hSwipe and swipeRefreshLayout, and V and
 * sugarLogoImage. A change made through one of these names shows through the others.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.microsoft.clarity.lottie.LottieView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/fragment_home_new.xml: its views by the names the app uses. */
public abstract class be extends l {
    public final View G;
    public final View H;
    public final ImageView J;
    public final View T;
    public final ImageView V;
    public final RelativeLayout q0;
    public final TextView u0;
    public final TextView x0;
    public final TextView y0;
    public final RelativeLayout relativeLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final View loadingView;
    public final RelativeLayout layoutRoot;
    public final View llShimmer;
    public final SwipeRefreshLayout hSwipe;
    public final ImageView sugarLogoImage;
    public final LottieView ltFloating;
    public final View robotoMediumButtonDownload;
    public final RecyclerView recyclerViewHome;
    public final TextView hiddenText;

    /**
     * Parameters are stored in order with no checks, so a null argument leaves its field null. The
     * caller's argument order alone decides which view each name holds.
     */
    protected be(Object bindingComponent, View root, View G, View H, ImageView J, View T, ImageView V, RelativeLayout q0, TextView u0, TextView x0, TextView y0, RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, View loadingView, RelativeLayout layoutRoot, View llShimmer, SwipeRefreshLayout hSwipe, ImageView sugarLogoImage, LottieView ltFloating, View robotoMediumButtonDownload, RecyclerView recyclerViewHome, TextView hiddenText) {
        super(bindingComponent, root, 0);
        this.G = G;
        this.H = H;
        this.J = J;
        this.T = T;
        this.V = V;
        this.q0 = q0;
        this.u0 = u0;
        this.x0 = x0;
        this.y0 = y0;
        this.relativeLayout = relativeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.loadingView = loadingView;
        this.layoutRoot = layoutRoot;
        this.llShimmer = llShimmer;
        this.hSwipe = hSwipe;
        this.sugarLogoImage = sugarLogoImage;
        this.ltFloating = ltFloating;
        this.robotoMediumButtonDownload = robotoMediumButtonDownload;
        this.recyclerViewHome = recyclerViewHome;
        this.hiddenText = hiddenText;
    }

    public static be T(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned binding's root is not part of any
        // view group.
        return T(inflater, null, false);
    }

    public static be T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_new, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the home layout is taken as the
        // parent's last child. For a parent that held 1 child before inflating, that is index 1.
        // parent must be non-null in that case.
        return new ce(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
