/*
 * Looks up its own views from the root: the photo grid, the paging progress bar, and a toolbar
 * binding made from the root.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;

/** Binding of layout/activity_all_photos.xml: the review photo grid, its toolbar and the paging progress. */
public abstract class ActivityAllPhotosBinding extends l {
    public final ToolbarTitleBinding toolbar;
    public final RecyclerView rvAllPhotos;
    public final ProgressBar pagination;

    protected ActivityAllPhotosBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new ToolbarTitleBinding(root);
        // findViewById gives null when the id is missing from the layout, and the field then stays
        // null.
        this.rvAllPhotos = root.findViewById(R.id.rv_all_photos);
        this.pagination = root.findViewById(R.id.pagination);
    }

    /**
     * Inflated with no parent, so the caller must attach the root; p5.f is not used here, p5.h is.
     */
    public static ActivityAllPhotosBinding inflate(LayoutInflater inflater) {
        return new com.microsoft.clarity.p5.h(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.activity_all_photos, null, false));
    }
}
