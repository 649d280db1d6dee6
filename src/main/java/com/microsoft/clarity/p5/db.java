/*
 * Exposes no views; construction only passes the component and root, with 0, to the superclass.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** Binding of layout/content_faqs.xml as the app's mapper makes it; no screen in the build reads its views. */
public class db extends androidx.databinding.l {
    public db(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
