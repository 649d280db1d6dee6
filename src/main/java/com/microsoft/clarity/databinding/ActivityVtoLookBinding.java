/*
 * Looks up every view of the try-on screen in the inflated root when the binding is built and
 * keeps each one in a public final field. The included toolbar is handled apart from the rest. Its
 * root view is found by id and passed to the nested Toolbar class, which finds the toolbar and its
 * title inside it. inflate returns an o3 built from the default binding component and an
 * unattached root.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.lottie.LottieView;
import com.microsoft.clarity.p5.o3;

/** Binding of layout/activity_vtolook.xml (the buy-the-look try-on screen) by the names the screen reads. */
public abstract class ActivityVtoLookBinding extends l {
    /** The toolbar the layout includes, with its title. */
    public static final class Toolbar {
        /**
         * Within this file the nested class's name hides the AppCompat Toolbar, so this field, and
         * any other use of the widget type, must spell out its full package name.
         */
        public final androidx.appcompat.widget.Toolbar toolbar;
        public final TextView toolbarTitle;

        /**
         * Searches only the included toolbar view, so the ids toolbar and textview_toolbar_title
         * resolve inside that include even if other parts of the screen reuse them.
         */
        Toolbar(View root) {
            this.toolbar = root.findViewById(R.id.toolbar);
            this.toolbarTitle = root.findViewById(R.id.textview_toolbar_title);
        }
    }

    public final Toolbar toolbarLayout;
    public final FrameLayout vtoLookCameraContainer;
    public final ImageView vtoLookCompare;
    public final ImageView vtoLookReset;
    public final LinearLayout buythelookLayout;
    public final TextView selectedItemsCount;
    /**
     * The buy-the-look control is typed as a LottieView, not a Button.
     */
    public final LottieView buyTheLookButton;
    public final TextView selectedItemsLabel;
    public final FrameLayout loaderLayout;
    public final LottieView loaderAnimation;
    public final RecyclerView vtoLookCategoriesRecycler;
    public final LinearLayout productRecyclerViewLayout;
    public final ImageView previousProductArrow;
    public final ViewPager2 vtoLookProducts;
    public final ImageView nextProductArrow;
    public final TextView shadeName;
    public final RecyclerView shadesRecycler;
    public final Button addToBagButton;
    public final Button goToBagButton;

    protected ActivityVtoLookBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the include by its id toolbarLayout first, and the nested lookups then run against
        // that view.
        this.toolbarLayout = new Toolbar(root.findViewById(R.id.toolbarLayout));
        this.vtoLookCameraContainer = root.findViewById(R.id.vtoLookCameraContainer);
        this.vtoLookCompare = root.findViewById(R.id.vtoLookCompare);
        this.vtoLookReset = root.findViewById(R.id.vtoLookReset);
        this.buythelookLayout = root.findViewById(R.id.buythelookLayout);
        this.selectedItemsCount = root.findViewById(R.id.selectedItemsCount);
        this.buyTheLookButton = root.findViewById(R.id.buyTheLookButton);
        this.selectedItemsLabel = root.findViewById(R.id.selectedItemsLabel);
        this.loaderLayout = root.findViewById(R.id.loaderLayout);
        this.loaderAnimation = root.findViewById(R.id.loaderAnimation);
        this.vtoLookCategoriesRecycler = root.findViewById(R.id.vtoLookCategoriesRecycler);
        this.productRecyclerViewLayout = root.findViewById(R.id.productRecyclerViewLayout);
        this.previousProductArrow = root.findViewById(R.id.previousProductArrow);
        this.vtoLookProducts = root.findViewById(R.id.vtoLookProducts);
        this.nextProductArrow = root.findViewById(R.id.nextProductArrow);
        this.shadeName = root.findViewById(R.id.shadeName);
        this.shadesRecycler = root.findViewById(R.id.shadesRecycler);
        this.addToBagButton = root.findViewById(R.id.addToBagButton);
        this.goToBagButton = root.findViewById(R.id.goToBagButton);
    }

    /**
     * The root is inflated without a parent and is not attached, so the caller must place it on
     * screen itself.
     */
    public static ActivityVtoLookBinding inflate(LayoutInflater inflater) {
        return new o3(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_vtolook, null, false));
    }
}
