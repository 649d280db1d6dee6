/*
 * Keeps no views: the constructor only forwards the component and root with 0, and T inflates the
 * promotion layout and wraps it in an n8.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/bottom_sheet_dialog_fragment_promotion.xml (the promotion sheet). */
public abstract class m8 extends l {
    protected m8(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static m8 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_promotion, parent, attachToParent);
        // If attached, the new view is read back as the parent's last child, because inflate then
        // returns the parent.
        return new n8(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
