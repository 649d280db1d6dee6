/*
 * Inflates the photo-picker sheet and returns an r9, whose constructor defers to q9's. There the
 * avatar list, the close icon and the camera and gallery labels are looked up by id into final
 * fields. The one-argument T inflates detached, while the three-argument T can attach to a parent.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/bottomsheet_photopicker.xml: the profile photo sheet: avatars, camera, gallery. */
public abstract class q9 extends androidx.databinding.l {
    public final androidx.recyclerview.widget.RecyclerView B;
    public final android.widget.ImageView C;
    public final android.widget.TextView D;
    public final android.widget.TextView E;

    protected q9(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.recyclerview_avatars);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.image_close_photopicker);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.text_use_camera);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.text_use_gallery);
    }

    public static q9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.bottomsheet_photopicker, parent, attachToParent);
        // When attaching, inflate returns parent, so the sheet root is the parent's last child,
        // and parent must be non-null then.
        return new com.microsoft.clarity.p5.r9(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static q9 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

}
