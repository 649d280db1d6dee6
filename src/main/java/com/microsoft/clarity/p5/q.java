/*
 * Inflates the club page layout with no parent and wraps it in an r. The class finds no views and
 * holds no fields of its own.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

/** Binding of layout/activity_club_vellvette.xml (the older membership page; it reads no views). */
public abstract class q extends l {
    protected q(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Always inflates detached, so the caller must attach the returned root itself.
     */
    public static q T(LayoutInflater inflater) {
        return new r(DataBindingUtil.getDefaultComponent(), inflater.inflate(com.app.sugarcosmetics.R.layout.activity_club_vellvette, null, false));
    }
}
