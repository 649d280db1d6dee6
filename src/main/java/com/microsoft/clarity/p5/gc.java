/*
 * Passes the FAQ layout and the write-review button, found by id, as fc's two view arguments; fc
 * resolves the rest from the same root.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/content_single_product.xml that the app's mapper makes. */
public class gc extends fc {
    public gc(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.layout_faqs), root.findViewById(R.id.button_write_review));
    }
}
