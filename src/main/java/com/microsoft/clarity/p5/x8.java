/*
 * Finds the open-with list by id under root and passes it as the only view to
 * BottomSheetOpenWithBinding.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.databinding.BottomSheetOpenWithBinding;

/** The binding of layout/bottom_sheet_open_with.xml that the app's mapper makes. */
public class x8 extends BottomSheetOpenWithBinding {
    public x8(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.rv_open_with));
    }
}
