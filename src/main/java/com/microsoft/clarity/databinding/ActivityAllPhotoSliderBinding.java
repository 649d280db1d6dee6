/*
 * Holds the views of the photo slider screen: the toolbar binding, the pager list and the two
 * arrow images.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;

/** Binding of layout/activity_all_photo_slider.xml: the photo pager and its arrows. */
public abstract class ActivityAllPhotoSliderBinding extends l {
    public final ToolbarTitleBinding toolbar;
    public final RecyclerView rvImagesSlider;
    public final ImageView left;
    public final ImageView right;

    protected ActivityAllPhotoSliderBinding(Object bindingComponent, View root, ToolbarTitleBinding toolbar,
            RecyclerView rvImagesSlider, ImageView left, ImageView right) {
        // The views come in from the caller rather than being looked up here, so the subclass that
        // calls this must find them.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.rvImagesSlider = rvImagesSlider;
        this.left = left;
        this.right = right;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are dropped until the
     * caller attaches it. The concrete p5.f is the type returned.
     */
    public static ActivityAllPhotoSliderBinding inflate(LayoutInflater inflater) {
        return new com.microsoft.clarity.p5.f(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.activity_all_photo_slider, null, false));
    }
}
