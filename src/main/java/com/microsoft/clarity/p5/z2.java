/*
 * Looks up the web screen's progress bar and page under root, and wraps the included toolbar in
 * its own ic binding. For that, the component is cast to c1.b, so a component of another type
 * throws ClassCastException.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.l;

import com.app.sugarcosmetics.R;

/** Binding of layout/activity_sugar_web_view.xml (the store locator): toolbar, progress bar, page. */
public abstract class z2 extends l {
    public final hc C;
    public final ProgressBar D;
    public final WebView E;

    protected z2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = new ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(R.id.toolbarLayout));
        this.D = root.findViewById(R.id.progressBar);
        this.E = root.findViewById(R.id.webView);
    }
}
