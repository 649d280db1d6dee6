/*
 * Holds the bottom sheet's one list, which its constructor receives already found. inflate makes
 * an x8 from the default binding component and the sheet's root, which is inflated without a
 * parent and not attached, so the caller places it.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;

/** Binding of layout/bottom_sheet_open_with.xml: the list of places to take a photo from. */
public abstract class BottomSheetOpenWithBinding extends l {
    public final RecyclerView rvOpenWith;

    protected BottomSheetOpenWithBinding(Object bindingComponent, View root, RecyclerView rvOpenWith) {
        super(bindingComponent, root, 0);
        this.rvOpenWith = rvOpenWith;
    }

    public static BottomSheetOpenWithBinding inflate(LayoutInflater inflater) {
        return new com.microsoft.clarity.p5.x8(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.bottom_sheet_open_with, null, false));
    }
}
