/*
 * Inflates one layout without a parent and keeps its root for the caller to show.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.app.sugarcosmetics.R;

/** The try-on look screen's "added to bag" sheet (layout/vto_bag_success_dialog.xml). */
public final class VtoBagSuccessDialogBinding {
    private final View root;

    private VtoBagSuccessDialogBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout params from its XML attributes. Whoever shows the
     * view supplies them.
     */
    public static VtoBagSuccessDialogBinding inflate(LayoutInflater inflater) {
        return new VtoBagSuccessDialogBinding(inflater.inflate(R.layout.vto_bag_success_dialog, null, false));
    }
}
