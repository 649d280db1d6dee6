/*
 * Finds the cancel button, clear-sort text and sort list by id and hands them to fd in that order,
 * filling B, C and D. A missing id yields a null field.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/dialog_collection_sort_layout.xml that the app's mapper makes. */
public class gd extends fd {
    public gd(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn_cancel),
                root.findViewById(R.id.clear_sort),
                root.findViewById(R.id.recycler_view_sort));
    }
}
