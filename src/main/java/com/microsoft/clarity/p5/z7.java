/*
 * Finds the sheet root, toolbar, content frame and terms page by id and passes them to y7 as C, E,
 * B, D.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/bottom_sheet_dialog_fragment.xml that the app's mapper makes. */
public class z7 extends y7 {
    public z7(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.bottom_sheet_root), root.findViewById(R.id.toolbar), root.findViewById(R.id.sheet_content), root.findViewById(R.id.web_terms));
    }
}
