/*
 * Finds the photo slider's toolbar, arrows and image list by id when constructed; d inflates the
 * layout without a parent and builds this class directly, since it is not abstract.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;

/** Binding of layout/activity_photo_slider.xml: toolbar (c), arrows (d left, f right), pager (e). */
public class u1 extends l {
    public final hc c;
    public final ImageView d;
    public final RecyclerView e;
    public final ImageView f;

    protected u1(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.c = new ic(DataBindingUtil.getDefaultComponent(), root.findViewById(R.id.layout_toolbar));
        this.d = root.findViewById(R.id.left);
        this.e = root.findViewById(R.id.rv_images_slider);
        this.f = root.findViewById(R.id.right);
    }

    /**
     * The returned root is unattached, so the caller must set or add it.
     */
    public static u1 d(LayoutInflater inflater) {
        return new u1(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_photo_slider, null, false));
    }
}
