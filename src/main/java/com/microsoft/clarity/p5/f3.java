/*
 * Resolves the search screen's views once in the constructor. These are nested bindings for the
 * toolbar, search history, trending, hot picks, wishlist and clock includes, plus the lists, chip
 * groups and panels. A second set of descriptive fields then points at the same objects, so either
 * name reaches one view. T inflates activity_update_search_screen without a parent and returns a
 * g3.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/** Binding of layout/activity_update_search_screen.xml: the search screen (toolbar, landing sections, results grid, sort and filter bar, loot clock). */
public abstract class f3 extends androidx.databinding.l {
    public final View B;
    public final View C;
    public final jb D;
    public final jb E;
    public final ec F;
    public final jb G;
    public final kf N;
    public final View P;
    /**
     * Declared as cg but filled with a dg, the subclass shown in this package that only forwards
     * to cg.
     */
    public final cg Q;
    public final View R;
    public final RecyclerView S;
    /**
     * The ChipGroup field T and the static factory T share a name; Java resolves them separately,
     * so f3.T(inflater) still calls the factory.
     */
    public final ChipGroup T;
    public final ChipGroup U;
    public final RecyclerView V;
    public final RecyclerView W;
    public final RecyclerView X;
    public final View Y;
    public final View Z;
    public final TextView l0;
    public final View m0;
    public final RecyclerView n0;
    /** The same views under the names the screen's helpers read. */
    public final kf searchToolbar;
    public final kf bagLayout;
    public final View searchLandingLayout;
    public final RelativeLayout searchResultsLayout;
    public final RelativeLayout layoutSearchResults;
    public final RelativeLayout loaderLayout;
    public final RecyclerView recyclerViewSearchResults;
    public final ec recentSearchHeader;
    public final ChipGroup recentSearchChips;
    public final jb trendingSearchHeader;
    public final ChipGroup trendingSearchChips;
    public final jb hotPicksHeader;
    public final RecyclerView hotPicksList;
    public final jb wishlistHeader;
    public final RecyclerView wishlistList;

    protected f3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup takes its type from its field, so a view of another class under an id throws
        // ClassCastException during construction.
        B = root.findViewById(com.app.sugarcosmetics.R.id.button_filter);
        C = root.findViewById(com.app.sugarcosmetics.R.id.button_sort);
        D = new jb(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_trending_search));
        E = new jb(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_hot_picks));
        F = new ec(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_search_history));
        G = new jb(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_search_wishlist));
        N = new kf(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_update_search_toolbar));
        P = root.findViewById(com.app.sugarcosmetics.R.id.layout_search_sort_filter);
        Q = new dg(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_search_clock));
        R = root.findViewById(com.app.sugarcosmetics.R.id.progress_search_results);
        S = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_bestsellers);
        T = root.findViewById(com.app.sugarcosmetics.R.id.chips_trending_search);
        U = root.findViewById(com.app.sugarcosmetics.R.id.chips_recent_search);
        V = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_hot_picks);
        W = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_search_results);
        X = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_search_wishlist);
        Y = root;
        Z = root.findViewById(com.app.sugarcosmetics.R.id.layout_search_landing);
        l0 = root.findViewById(com.app.sugarcosmetics.R.id.text_search_filter);
        m0 = root.findViewById(com.app.sugarcosmetics.R.id.layout_search_no_results);
        n0 = root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_empty_search);
        // The aliases copy fields assigned above. Java's definite-assignment rule rejects reading
        // a blank final field before it is set, so moving an alias line above its original fails
        // to compile.
        searchToolbar = N;
        bagLayout = N;
        searchLandingLayout = Z;
        // Along with loaderLayout, this is the only alias with its own lookup; both views must be
        // RelativeLayouts in the layout, or construction throws ClassCastException.
        searchResultsLayout = root.findViewById(com.app.sugarcosmetics.R.id.layout_search_results);
        // Reuses that lookup, so both names refer to one view object.
        layoutSearchResults = searchResultsLayout;
        loaderLayout = root.findViewById(com.app.sugarcosmetics.R.id.layout_search_loader);
        recyclerViewSearchResults = W;
        recentSearchHeader = F;
        recentSearchChips = U;
        trendingSearchHeader = D;
        trendingSearchChips = T;
        hotPicksHeader = E;
        hotPicksList = V;
        wishlistHeader = G;
        wishlistList = X;
    }

    public static f3 T(LayoutInflater inflater) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_update_search_screen, null, false);
        // Inflated with no parent, so the caller places the returned root itself.
        return new g3(DataBindingUtil.getDefaultComponent(), root);
    }
}
