/*
 * Finds the web view and progress bar by id, and wraps the toolbarLayout view in an ic binding
 * that is typed hc.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.l;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.p5.hc;
import com.microsoft.clarity.p5.ic;

/** Binding of layout/activity_common_web_view.xml: the page, its progress bar and the toolbar. */
public abstract class ActivityCommonWebViewBinding extends l {
    public final WebView webView;
    public final ProgressBar progressBar;
    public final hc toolbarLayout;

    protected ActivityCommonWebViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.webView = root.findViewById(R.id.webView);
        this.progressBar = root.findViewById(R.id.progressBar);
        // The binding component is cast to c1.b, so any other type throws ClassCastException; a
        // missing toolbarLayout id passes null to ic.
        this.toolbarLayout = new ic((com.microsoft.clarity.c1.b) bindingComponent, root.findViewById(R.id.toolbarLayout));
    }
}
