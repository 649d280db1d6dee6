/*
 * Looks up the minute-loot page's toolbar, its loot and shutter WebViews and its progress bar
 * once, in the constructor; z0 is the concrete class the mapper builds. D is the webview_loot page
 * and E the webview_shutter page, so swapping those two ids swaps which page each field drives.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_minute_loot.xml: the loot's toolbar, its two web pages (the shutter over the sale) and the loading bar. */
public abstract class y0 extends androidx.databinding.l {
    public final androidx.appcompat.widget.Toolbar C;
    public final android.webkit.WebView D;
    public final android.webkit.WebView E;
    public final android.widget.ProgressBar F;

    protected y0(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.toolbar);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.webview_loot);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.webview_shutter);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.progress_bar);
    }
}
